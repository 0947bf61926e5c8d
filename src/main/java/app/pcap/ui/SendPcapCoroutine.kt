/*
 * Downloads, activates or deactivates a pcap according to its current state, with the loading flag
 * raised around the repository call.
 */
package app.pcap.ui

import androidx.lifecycle.viewModelScope
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.remote.api.pcap.PcapState
import com.prinelio.core.ui.debug.pcap.PcapListViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun PcapListViewModel.sendPcap(pcap: Pcap) {
    viewModelScope.launch {
        _isLoading.update { true }

        // The repository action depends on the pcap's current state
        when(pcap.state) {
            PcapState.NOT_DOWNLOADED -> {
                repository.downloadPcap(pcap)
            }
            PcapState.DOWNLOADED -> {
                repository.activatePcap(pcap)
            }
            PcapState.ACTIVE -> {
                repository.deactivatePcap(pcap)
            }
        }

        // Runs only after the chosen repository call returns, so the flag stays true for that
        // call's whole duration.
        _isLoading.update { false }
    }
}
