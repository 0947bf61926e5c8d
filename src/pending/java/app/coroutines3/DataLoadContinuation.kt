/*
 * Subclasses the internal ContinuationImpl, so the visibility checks are suppressed, to resume the
 * repository's getRemoteTransactionLog coroutine, storing each resumed result on this object
 * before re-entering the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines3

import com.prinelio.core.data.repository.DataLoadRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DataLoadContinuation(
    val repository: DataLoadRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var key: String? = null
    var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks a resumed call for the repository's state machine
        this.state = this.state or Integer.MIN_VALUE
        // Passes itself as the continuation, so the repository reads result and state from this
        // object.
        return repository.getRemoteTransactionLog(null, this)
    }
}
