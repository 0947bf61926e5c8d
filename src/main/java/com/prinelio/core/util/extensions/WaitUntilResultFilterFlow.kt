package com.prinelio.core.util.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the values of [upstream] that match [predicate].
 */
class WaitUntilResultFilterFlow(
    val upstream: Flow<Any?>,
    val predicate: suspend (Any?) -> Boolean,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            if (predicate(value)) {
                collector.emit(value)
            }
        }
    }
}
