package app.coroutines3

import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.store.PcapData

/**
 * Deactivates the given Pcap for the associated site.
 */
class PcapDeactivateLambda(private val repository: PcapsRepository, private val pcap: Pcap) : suspend (PcapData) -> PcapData {
    override suspend fun invoke(pcapData: PcapData): PcapData {

        // Fall back to the downloaded Pcap of the same site and network, else drop the site's entry
        val activePcaps = pcapData.activePcaps.toMutableMap()
        // The first downloaded Pcap matching both site and network becomes active again. With no
        // match, the site is left with no active Pcap.
        pcapData.downloadedPcaps.find { it.site == pcap.site && it.network == pcap.network }?.let { downloadedPcap ->
            activePcaps[repository.makeMapKey(pcap.site)] = downloadedPcap
        } ?: activePcaps.remove(repository.makeMapKey(pcap.site))

        return pcapData.copy(activePcaps = activePcaps)
    }
}
