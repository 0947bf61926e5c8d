/*
 * Reloads the app data map from the orchestrator whenever any of a set of source flows emits, and
 * passes each reloaded map downstream.
 */
package com.prinelio.core.data.orchestrator

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class AppDataMapFlow(
    val flows: Array<Flow<*>>,
    val orchestrator: JsonLogicOrchestrator
) : Flow<Map<String, Any?>?> {

    /**
     * Every collect subscribes to all sources again and calls loadAppData once per combined value.
     */
    override suspend fun collect(collector: FlowCollector<Map<String, Any?>?>) {
        // The combined values are ignored; any emission from the sources only triggers a full
        // reload of the app data, and nothing is emitted until every source has emitted once.
        combine(*flows) {
            orchestrator.loadAppData()
        }.collect(collector)
    }
}
