/*
 * Stores the pcap enabled flag for the configured map site and clears loading. It then launches
 * playback in the view model scope without waiting for it to finish.
 */
package app.pcap.ui

import androidx.lifecycle.viewModelScope
import com.prinelio.core.ui.debug.pcap.PcapListViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun PcapEnableCoroutine(
    viewModel: PcapListViewModel,
    isEnabled: Boolean,
) {
    viewModel.pcapsRepository.setPcapEnabled(viewModel.config.mapSiteId, isEnabled)
    viewModel.isLoading.update { false }
    viewModel.viewModelScope.launch { PcapPlaybackCoroutine(viewModel, this) }
}
