/*
 * Starts a manual data download on the view model's scope, or waits for one that is already
 * running. The view model's downloadInProgress flag prevents a second start.
 */
package app.main

import androidx.lifecycle.viewModelScope
import com.prinelio.core.ui.main.MainViewModel
import kotlinx.coroutines.launch

class DataDownloadLauncher(private val viewModel: MainViewModel) {

    suspend fun launch() {
        if (viewModel.downloadInProgress) {
            // wait on existing update
            viewModel.awaitDataDownload()
        } else {
            val requestStatus = viewModel.dataLoadRepository.get().getManualDownloadTrigger()
            // The flag is checked again after the trigger lookup. A null trigger means nothing is
            // launched.
            if (requestStatus != null && !viewModel.downloadInProgress) {
                viewModel.downloadInProgress = true
                viewModel.viewModelScope.launch {
                    MarkerCreateCallTask(viewModel, requestStatus).start()
                }
            }
        }
    }
}
