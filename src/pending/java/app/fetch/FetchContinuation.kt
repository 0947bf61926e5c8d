/*
 * Carries the state of a suspended HttpUriFetcher.executeNetworkRequest call. On resumption it
 * stores the result and calls that method again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.fetch

import coil.fetch.HttpUriFetcher
import kotlin.coroutines.jvm.internal.ContinuationImpl
import okhttp3.CacheControl

class FetchContinuation(
    val fetcher: HttpUriFetcher,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // As in CachedFetchContinuation, only the sign bit of label is set, so its low bits
        // survive.
        label = label or Int.MIN_VALUE
        val cacheControl: CacheControl = HttpUriFetcher.CACHE_CONTROL_FORCE_NETWORK_NO_CACHE
        return fetcher.executeNetworkRequest(null, this)
    }
}
