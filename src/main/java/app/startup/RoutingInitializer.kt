/*
 * Asks the app's routing repository to configure its routing service.
 */
package app.startup

import com.prinelio.core.app.ConnectApp

internal val routingInitializer: suspend (ConnectApp) -> Unit = { app ->
    app.routingRepository.get().configureRoutingService()
}
