@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.debug.ui2

import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.ui.debug.data.ChangeDataViewModel
import kotlinx.coroutines.flow.update

class ChannelStateUpdater(
    private val viewModel: ChangeDataViewModel,
) {
    suspend fun update(metadata: DataChannelMetadata?) {
        // Clears the channel list on every call; the metadata argument is not read.
        viewModel.uiState.update {
            it.copy(
                availableChannels = emptyList(),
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
