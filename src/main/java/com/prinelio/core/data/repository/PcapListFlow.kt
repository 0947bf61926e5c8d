/*
 * Builds the pcap list for the current network from each stored PcapData: the active pcaps of that
 * network, then the downloaded ones not yet listed.
 */
package com.prinelio.core.data.repository

import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.store.PcapData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The repository is asked for the current network name for every active pcap of every value, so a
 * network change shows in the next emission.
 */
internal class PcapListFlow(
    private val source: Flow<PcapData>,
    private val repository: PcapsRepository,
) : Flow<List<Pcap>> {
    override suspend fun collect(collector: FlowCollector<List<Pcap>>) {
        // Active pcaps on the current network come first; downloaded ones follow only if their id
        // is not already listed, so ids stay unique.
        source.collect { pcapData ->
            val list = pcapData.activePcaps.values
                .filter { pcap -> pcap.network == repository.getNetworkName() }
                .toMutableList()
            // Downloaded pcaps whose id is not among the active ones are appended
            val downloaded = pcapData.downloadedPcaps.filter { pcap ->
                list.all { it.id != pcap.id }
            }
            // Downloaded pcaps keep their stored order and are not filtered by network.
            list.addAll(downloaded)
            // Emits a read-only copy so later changes to the working list cannot reach collectors.
            collector.emit(list.toList())
        }
    }
}
