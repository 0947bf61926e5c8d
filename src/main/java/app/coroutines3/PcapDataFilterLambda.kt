/*
 * Returns a copy of PcapData with entries for the current network dropped, and the recent
 * selection kept only if it is the default.
 */
package app.coroutines3

import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.model.store.PcapData

class PcapDataFilterLambda(val pcapsRepository: PcapsRepository) {
    suspend fun invoke(data: PcapData): PcapData {
        // Keys match by prefix and downloads by equality: for network "north", keys "north_2" and
        // "northwest_1" both go.
        return data.copy(
                recentSelectedPcap = data.recentSelectedPcap?.takeIf { it.isDefaultPcap },
                activePcaps =
                        data.activePcaps
                                .filterKeys { !it.startsWith(pcapsRepository.getNetworkName()) },
                downloadedPcaps =
                        data.downloadedPcaps.filter {
                            it.network != pcapsRepository.getNetworkName()
                        }
        )
    }
}
