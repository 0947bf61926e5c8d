/*
 * Holds suspended state for HttpCache.c. On resume it stores the result, sets the top bit of
 * stateBits and calls HttpCache.c again with this continuation, passing null for the other four
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ktor.cache

import callbacks.BuildingFloorSelectorCallback
import io.ktor.client.plugins.cache.HttpCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CacheLookupContinuation(
    private val cache: HttpCache,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var entry: BuildingFloorSelectorCallback? = null
    var suspendResult: Any? = null
    var stateBits = 0

    override fun invokeSuspend(result: Any?): Any? {
        suspendResult = result
        // Int.MIN_VALUE has only the sign bit set, so the OR sets that bit and leaves the lower
        // bits unchanged.
        stateBits = stateBits or Int.MIN_VALUE
        return minified.io.ktor.client.plugins.cache.HttpCache.c(cache, null, null, null, null, this)
    }
}
