/*
 * Starts playback of the pcap whose id is pending on the view model. First it checks that the
 * configured network matches the current environment and that the id is in the loaded list.
 * Depending on the pcap's state, it then downloads and plays, plays directly, or does nothing, and
 * finally refreshes the list. Any failed check reports a start failure instead.
 */
package app.pcap.ui

import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.ui.debug.pcap.PcapListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

suspend fun PcapPlaybackCoroutine(
    viewModel: PcapListViewModel,
    scope: CoroutineScope,
) {
    // No pcap was requested
    if (viewModel.pendingPcapId < 0) {
        viewModel.isLoading.update { false }
        return
    }
    val network: String? = viewModel.config.network
    // A null configured network skips this check.
    if (network != null && network != viewModel.environmentDataStash.network.name) {
        viewModel.onPcapStartFailed()
        return
    }
    val pcap: Pcap? = viewModel.pcaps.first()?.firstOrNull { it.id == viewModel.pendingPcapId }
    if (pcap == null) {
        viewModel.onPcapStartFailed()
        return
    }
    // The id is cleared only once the pcap is found, so a failed start keeps the request pending.
    viewModel.pendingPcapId = -1
    val pcapsRepository: PcapsRepository = viewModel.pcapsRepository
    // This branches on the enum ordinal, so reordering that enum's constants changes which branch
    // runs.
    when (pcap.state.ordinal) {
        2 -> {
            viewModel.isLoading.update { true }
            if (!pcapsRepository.downloadPcap(pcap)) {
                // This runs after the download so that a cancelled scope throws here rather than
                // reporting failure or starting playback.
                scope.ensureActive()
                viewModel.onPcapStartFailed()
                return
            }
            scope.ensureActive()
            pcapsRepository.playPcap(pcap)
        }
        1 -> {
            pcapsRepository.playPcap(pcap)
        }
        0 -> {
        }
        else -> {
            throw NoWhenBranchMatchedException()
        }
    }
    viewModel.refreshPcaps()
}
