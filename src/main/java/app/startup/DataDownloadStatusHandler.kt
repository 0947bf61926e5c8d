@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.startup

import com.prinelio.core.app.ConnectApp
import com.prinelio.core.model.local.data.DataDownloadStatus
import com.prinelio.core.model.local.data.UpdateType
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.startup.StartupActivity

/**
 * A null or non-ready status is ignored; only UpdateReady is handled.
 */
internal val dataDownloadStatusHandler: suspend (ConnectApp, DataDownloadStatus?) -> Unit = { app, downloadStatus ->
    if (downloadStatus is DataDownloadStatus.UpdateReady) {
        GZLog.External.debug("handleDataDownloadStatus: ${downloadStatus::class.java.simpleName}", null)
        when (downloadStatus.type) {
            UpdateType.SILENT -> {
                app.manifestRepository.get().markDownloadAsComplete()
                // While the app is in use outside of startup, the reload waits until later
                if (app.appStateRepository.state.value && app.currentActivity !is StartupActivity) {
                    app.reloadState = ReloadState.PENDING
                } else {
                    app.reloadDataInBackground()
                }
            }
    
            // Soft and forced updates stay unmarked while the app is in use elsewhere, so they are
            // handled on a later status.
            UpdateType.SOFT,
            UpdateType.FORCE ->
                if (!app.appStateRepository.state.value || app.currentActivity is StartupActivity) {
                    // Marking complete comes before the reload, matching the APP branch order.
                    app.manifestRepository.get().markDownloadAsComplete()
                    app.reloadDataInBackground()
                }
        }
    }
}
