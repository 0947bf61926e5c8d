/*
 * Saves the trigger in the data-load store, resets the manifest download status and marks a
 * download in progress, then asks for a new manifest.
 */
package app.main

import com.prinelio.core.model.local.data.DataDownloadTrigger
import com.prinelio.core.ui.main.MainViewModel

suspend fun MainViewModel.StartDataDownload(request: DataDownloadTrigger) {
    dataLoadRepository.get().apply {
        dataStore.updateData { it.copy(manualDownloadTrigger = request) }
    }
    manifestRepository.get().resetDownloadStatus()
    downloadInProgressState.value = true
    // Every field of the trigger is passed through, and the refresh is flagged as manual.
    manifestRepository.get().checkForNewManifest(
        reason = request.reason,
        isManualRefresh = true,
        dataVersion = request.dataVersion,
        environmentLabel = request.environmentLabel,
        network = request.network,
        channelId = request.channelId,
        useZst = request.useZst
    )
}
