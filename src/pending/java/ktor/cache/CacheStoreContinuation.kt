/*
 * Holds suspended state for HttpCache.b. Its fields carry the entry, outgoing content and response
 * body between suspensions. On resume it stores the result, sets the sign bit of stateBits and
 * calls HttpCache.b again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ktor.cache

import callbacks.BuildingFloorSelectorCallback
import io.ktor.client.plugins.cache.HttpCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CacheStoreContinuation(
    private val cache: HttpCache,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var entry: BuildingFloorSelectorCallback? = null
    var outgoing: Any? = null
    var responseBody: Any? = null
    var suspendResult: Any? = null
    var stateBits = 0

    override fun invokeSuspend(result: Any?): Any? {
        suspendResult = result
        stateBits = stateBits or Int.MIN_VALUE
        return minified.io.ktor.client.plugins.cache.HttpCache.b(cache, null, null, this)
    }
}
