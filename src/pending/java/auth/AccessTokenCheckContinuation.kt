@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package auth

import com.prinelio.core.data.networking.gz.AccessTokenFetcher
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation used to resume refreshIfNeeded in the state machine, where it might have been
 * suspended earlier.
 */
class AccessTokenCheckContinuation(val fetcher: AccessTokenFetcher, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0

    /**
     * Stores the resumed result and re-enters refreshIfNeeded with this continuation, so it
     * continues from the saved label.
     */
    override fun invokeSuspend(obj: Result<Any?>): Any? {
        result = obj
        // Sets only the top bit; the lower bits of label stay as they were.
        label = label or Integer.MIN_VALUE
        return fetcher.refreshIfNeeded(this)
    }
}
