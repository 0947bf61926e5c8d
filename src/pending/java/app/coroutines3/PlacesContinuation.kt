/*
 * Carries a suspended call of findSite. It holds the repository, a state number, the last resumed
 * result and saved repository and Place slots, and on resumption it calls findSite again with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.db.place.Place
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PlacesContinuation(
    val placesRepository: PlacesRepository,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {

    // State for the continuation
    var continuationState: Int = 0
    var lastResult: Result<Any?>? = null
    var savedRepository: PlacesRepository? = null // Can hold repository reference
    var savedPlace: Place? = null // Can hold Place between continuations

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.lastResult = result
        // Only the sign bit is set, so the lower bits keep the state number: state 1 becomes
        // negative and still reads 1 in its low 31 bits.
        continuationState = continuationState or Int.MIN_VALUE
        return placesRepository.findSite(null, this)
    }
}
