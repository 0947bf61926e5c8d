/*
 * Reloads the pcap list in the view model's scope without blocking the caller.
 */
package app.pcap.ui

import androidx.lifecycle.viewModelScope
import com.prinelio.core.ui.debug.pcap.PcapListViewModel
import kotlinx.coroutines.launch

fun PcapListViewModel.refreshPcap() {
    viewModelScope.launch {
        loadPcaps()
    }
}
