/*
 * Builds a transform that records the pcap as downloaded and makes it active for its site, unless
 * that site key already has an active pcap.
 */
package app.coroutines3

import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.remote.api.pcap.PcapState
import com.prinelio.core.model.store.PcapData

internal fun pcapRefreshLambda(repository: PcapsRepository, pcap: Pcap): suspend (PcapData) -> PcapData = { data ->
    val newDownloadedList =
        data.downloadedPcaps
            .toMutableList()
            .apply {
                // Every entry with this pid is removed first, so the list ends with exactly one,
                // at the end.
                removeIf { it.pid == pcap.pid }
                add(pcap.copy(state = PcapState.DOWNLOADED))
            }

    val mapKey = repository.makeMapKey(pcap.site)
    val newActiveList =
        if (data.activePcaps.containsKey(mapKey)) {
            // An active pcap already stored under this key stays unchanged.
            data.activePcaps
        } else {
            data.activePcaps
                .toMutableMap()
                .apply {
                    put(mapKey, pcap.copy(state = PcapState.ACTIVE))
                }
        }
    data.copy(downloadedPcaps = newDownloadedList, activePcaps = newActiveList)
}
