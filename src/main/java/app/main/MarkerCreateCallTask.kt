package app.main

import com.prinelio.core.model.local.data.DataDownloadTrigger
import com.prinelio.core.ui.main.MainViewModel

/**
 * Picks up a manual data download that was asked for earlier: starts it again with the stored
 * trigger and waits until it ends.
 */
class MarkerCreateCallTask(
    private val viewModel: MainViewModel,
    private val trigger: DataDownloadTrigger,
) {
    suspend fun start() {
        viewModel.StartDataDownload(trigger)
        // Awaited right after starting, so start returns only once the download has ended.
        viewModel.awaitDataDownload()
    }
}
