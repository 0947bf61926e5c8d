/*
 * Turns a stream of stored debug data into a stream of one Boolean flag, with one emission per
 * upstream value, in upstream order.
 */
package com.prinelio.core.data.repository

import com.prinelio.core.model.store.DebugData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the stored debug data to its missing-core-location-hardware flag. */
class MimicMissingCoreLocationHardwareFlow(private val upstream: Flow<DebugData>) : Flow<Boolean> {
    /**
     * Each collect collects upstream again and keeps nothing, so repeated equal flags are emitted
     * again.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { collector.emit(it.mimicMissingCoreLocationHardware) }
    }
}
