/*
 * Builds a new PcapData whose active map holds the given Pcap, marked ACTIVE, under its site's
 * key.
 */
package app.coroutines3

import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.remote.api.pcap.PcapState
import com.prinelio.core.model.store.PcapData

/**
 * Activates the given Pcap for the associated site.
 */
class PcapActivateLambda(private val repository: PcapsRepository, private val pcap: Pcap) : suspend (PcapData) -> PcapData {
    override suspend fun invoke(pcapData: PcapData): PcapData {
        // Copies the map so the incoming PcapData stays unchanged.
        val activePcaps = pcapData.activePcaps.toMutableMap()
        // An existing entry for the site is overwritten, so each site keeps one active Pcap.
        activePcaps[repository.makeMapKey(pcap.site)] = pcap.copy(state = PcapState.ACTIVE)
        return pcapData.copy(activePcaps = activePcaps)
    }
}
