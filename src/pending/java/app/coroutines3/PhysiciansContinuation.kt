/*
 * Carries a suspended call of buildFilterState. It keeps the repository, a state number, the last
 * resumed result and paging counters, and on resumption it hands itself back to the repository
 * method.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.repository.PhysiciansRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PhysiciansContinuation(
    val physiciansRepository: PhysiciansRepository,
    continuation: ContinuationImpl
): ContinuationImpl(continuation) {

    // State for the continuation
    var continuationState: Int = 0
    var lastResult: Result<Any?>? = null
    var savedObject: Any? = null // Can hold local data between continuations
    var offset: Int = 0
    var limit: Int = 0
    var total: Int = 0


    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.lastResult = result
        // ORing with Int.MIN_VALUE sets only the sign bit, so a state of 2 becomes negative while
        // its lower 31 bits still read 2.
        continuationState = continuationState or Int.MIN_VALUE
        return physiciansRepository.buildFilterState(this)
    }
}
