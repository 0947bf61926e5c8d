package com.prinelio.core.data.repository

import com.prinelio.core.model.store.DebugData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the stored debug data to its debug-mode flag. */
class DebugModeFlow(private val upstream: Flow<DebugData>) : Flow<Boolean> {
    /**
     * Emits once per upstream value, in order; consecutive equal flags are not collapsed.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Cancelling the collector also cancels collection of the upstream data.
        upstream.collect { collector.emit(it.isDebugMode) }
    }
}
