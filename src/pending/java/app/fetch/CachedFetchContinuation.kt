/*
 * Holds the suspended state of a HttpUriFetcher.fetch call: label, the last result and the saved
 * snapshot, intermediate value and fetcher. When resumed, it re-enters fetch with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.fetch

import coil.disk.DiskCache
import coil.fetch.HttpUriFetcher
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CachedFetchContinuation(
    val fetcher: HttpUriFetcher,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var snapshot: DiskCache.Snapshot? = null
    var result: Any? = null
    var label = 0
    var intermediate: Any? = null
    var currentFetcher: HttpUriFetcher? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while keeping the low bits: label 2 becomes 2 or Int.MIN_VALUE, which
        // is -2147483646.
        label = label or Int.MIN_VALUE
        return fetcher.fetch(this)
    }
}
