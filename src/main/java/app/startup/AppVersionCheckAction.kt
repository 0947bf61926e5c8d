/*
 * Refreshes the app update info, but only when isFlexibleInstallDismissed returns true.
 */
package app.startup

import com.prinelio.core.app.ConnectApp

internal val appVersionCheckAction: suspend (ConnectApp) -> Unit = { app ->
    if (app.appVersionRepository.get().isFlexibleInstallDismissed()) {
        app.appVersionRepository.get().refreshAppUpdateInfo()
    }
}
