/*
 * Installs the app's goLibLogger as the logger delegate of the native search library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.startup

import com.prinelio.core.app.ConnectApp
import com.prinelio.search.GZMSearchNative

internal val searchLoggerSetup: suspend ConnectApp.() -> Unit = {
    GZMSearchNative.setLoggerDelegate(goLibLogger)
}
