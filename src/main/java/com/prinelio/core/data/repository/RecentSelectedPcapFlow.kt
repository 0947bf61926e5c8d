/*
 * Maps each stored PcapData value to its recentSelectedPcap field.
 */
package com.prinelio.core.data.repository

import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.store.PcapData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each stored PcapData to its recent selected pcap, emitting null when none is selected, once
 * per upstream value.
 */
internal class RecentSelectedPcapFlow(private val source: Flow<PcapData>) : Flow<Pcap?> {
    override suspend fun collect(collector: FlowCollector<Pcap?>) {
        // Repeated equal values are emitted again; nothing is skipped or deduplicated.
        source.collect { pcapData -> collector.emit(pcapData.recentSelectedPcap) }
    }
}
