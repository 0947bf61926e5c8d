@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.debug.ui2

import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.ui.debug.data.ChangeDataViewModel
import kotlinx.coroutines.flow.update

class ChannelStateUpdater(
    private val viewModel: ChangeDataViewModel,
) {
    suspend fun update(metadata: DataChannelMetadata?) {
        // The versions listed belong to the channel selected before, so the version list is cleared
        // for a reload; the channel list stays.
        viewModel.uiState.update {
            it.copy(
                availableDataVersions = emptyList(),
                currentDataVersion =
                    if (it.isSelectionChanged(checkVersion = false)) {
                        ChangeDataViewModel.DataVersion(null, autoUpdate = true)
                    } else {
                        it.currentDataVersion
                    },
            )
        }
    }
}
