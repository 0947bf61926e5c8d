/*
 * Maps a WaitUntilResultFilterFlow to Results: each upstream value is emitted, in order, as
 * Result.success, and upstream exceptions are not caught and reach the collector.
 */
package com.prinelio.core.util.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps every value of [upstream] in a successful [Result].
 */
class SuccessResultFlow(
    val upstream: WaitUntilResultFilterFlow,
) : Flow<Result<Any?>> {
    override suspend fun collect(collector: FlowCollector<Result<Any?>>) {
        // Each value becomes its own success, so a matched null still counts as a result.
        upstream.collect { value ->
            collector.emit(Result.success(value))
        }
    }
}
