/*
 * Logs a downloadProgress update-modal event, then calls awaitDataDownload on the view model.
 */
package app.main

import com.prinelio.core.ui.main.MainViewModel

class DownloadProgressStarter(private val viewModel: MainViewModel) {

    suspend fun start() {
        MainViewModel.logUpdateModalEvent("downloadProgress")
        viewModel.awaitDataDownload()
    }
}
