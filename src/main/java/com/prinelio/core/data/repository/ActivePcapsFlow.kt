/*
 * Maps each stored PcapData value to its map of active pcaps, with one emission per upstream
 * value.
 */
package com.prinelio.core.data.repository

import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.store.PcapData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the active pcap map through unfiltered, unlike the list flow, which keeps only the
 * current network.
 */
internal class ActivePcapsFlow(private val source: Flow<PcapData>) : Flow<Map<String, Pcap>> {
    override suspend fun collect(collector: FlowCollector<Map<String, Pcap>>) {
        // Each collect starts its own collection of source, and emit suspends the upstream until
        // the downstream has taken the value.
        source.collect { pcapData -> collector.emit(pcapData.activePcaps) }
    }
}
