/*
 * Picks one site's pcap list out of each map of pcaps grouped by site id.
 */
package com.prinelio.core.data.repository

import com.prinelio.core.data.polling.PcapListDataSource
import com.prinelio.core.model.remote.api.pcap.Pcap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the pcap list for one site on every location map update; a site absent from the map yields
 * an empty list, never null.
 */
internal class SitePcapListFlow(
    private val source: Flow<Map<Int, List<Pcap>>?>,
    private val siteId: Int,
) : Flow<List<Pcap>> {
    /**
     * The site id is fixed when the flow is built; a different site needs a new instance.
     */
    override suspend fun collect(collector: FlowCollector<List<Pcap>>) {
        source.collect { locationMap ->
            val pcaps = locationMap?.get(siteId) ?: emptyList()
            // A null map also gives an empty list, so every upstream value produces exactly one
            // emission.
            return@collect collector.emit(pcaps)
        }
    }
}
