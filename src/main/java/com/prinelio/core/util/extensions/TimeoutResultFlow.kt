/*
 * Maps a Boolean flow to Results: every upstream element becomes Result.failure with a new
 * FlowTimeoutException, so an upstream that emits twice yields two failures.
 */
package com.prinelio.core.util.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns every value of [upstream] into a failed [Result] with [FlowTimeoutException].
 */
class TimeoutResultFlow(
    val upstream: Flow<Boolean>,
) : Flow<Result<Any?>> {
    override suspend fun collect(collector: FlowCollector<Result<Any?>>) {
        // The emitted Boolean is ignored; any element at all signals that the timeout expired.
        upstream.collect {
            collector.emit(Result.failure(FlowTimeoutException()))
        }
    }
}
