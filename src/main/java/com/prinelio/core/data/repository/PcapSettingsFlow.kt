/*
 * Maps each stored PcapData value to its pcap settings.
 */
package com.prinelio.core.data.repository

import com.prinelio.core.model.store.PcapData
import com.prinelio.core.model.store.PcapSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the settings of every upstream PcapData value, including repeats that equal the previous
 * settings.
 */
internal class PcapSettingsFlow(private val source: Flow<PcapData>) : Flow<PcapSettings> {
    override suspend fun collect(collector: FlowCollector<PcapSettings>) {
        // Each collect starts a new collection of source, and the flow completes when source
        // completes.
        source.collect { pcapData -> collector.emit(pcapData.settings) }
    }
}
