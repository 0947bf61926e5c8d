@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package auth

import com.prinelio.core.data.networking.gz.AccessTokenFetcher
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation used to resume or suspend the coroutine execution in the state machine. In addition
 * to holding coroutine state, it holds fields that represent the previous state in order to resume
 * execution of fetchAccessToken.
 */
class AccessTokenFetchContinuation(val fetcher: AccessTokenFetcher, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    /**
     * These fields hold the fetcher and arguments across a suspension, so the resumed call can
     * pick up where it stopped.
     */
    var savedFetcher: AccessTokenFetcher? = null
    var savedArg1: Any? = null
    var savedArg2: Any? = null
    var savedArg3: Any? = null
    var savedArg4: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0
    override fun invokeSuspend(obj: Result<Any?>): Any? {
        result = obj
        // OR-ing Integer.MIN_VALUE sets only the top bit and keeps the lower bits, e.g. label 1
        // becomes -2147483647.
        label = label or Integer.MIN_VALUE
        // The first two arguments are null; the state comes from this continuation.
        return fetcher.fetchAccessToken(null, null,this)
    }


}
