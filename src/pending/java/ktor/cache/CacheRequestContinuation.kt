/*
 * Holds suspended state for HttpCache.a. On resume it stores the result, sets the top bit of
 * stateBits and calls HttpCache.a again with this continuation and null arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ktor.cache

import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.cache.storage.CacheStorage
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CacheRequestContinuation(
    private val cache: HttpCache,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * These fields are never written by this class; they only carry values for HttpCache.a between
     * suspensions.
     */
    var requestData: Any? = null
    var cacheKey: Any? = null
    var cacheStorage: CacheStorage? = null
    var varyHeaders: Map<*, *>? = null
    var storedResponse: Any? = null
    var suspendResult: Any? = null
    var stateBits = 0

    override fun invokeSuspend(result: Any?): Any? {
        suspendResult = result
        stateBits = stateBits or Int.MIN_VALUE
        return minified.io.ktor.client.plugins.cache.HttpCache.a(cache, null, null, this)
    }
}
