/*
 * Shows loading while the active pcap stops. It then launches a separate coroutine that disables
 * pcaps, which clears loading again.
 */
package app.pcap.ui

import androidx.lifecycle.viewModelScope
import com.prinelio.core.ui.debug.pcap.PcapListViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun StopPcapCoroutine(viewModel: PcapListViewModel) {
    viewModel.isLoading.update { true }
    viewModel.pcapsRepository.stopPcap()
    viewModel.viewModelScope.launch { PcapEnableCoroutine(viewModel, false) }
}
