/*
 * Holds the state of a suspended clearStaleMapSite call on the given repository. Each resume
 * stores the result, sets the sign bit of label and calls clearStaleMapSite again with this object
 * as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.repository.WelcomeRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClearStaleMapSiteContinuation(
    val repository: WelcomeRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion = completion) {
    var savedRepository: WelcomeRepository? = null

    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return repository.clearStaleMapSite(this)
    }
}
