/*
 * Holds getLandmark's state across a suspension and resumes it by calling getLandmark again with
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines3

import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.db.place.IndoorMapLocation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of PlacesRepository.getLandmark; ContinuationImpl is internal to the standard library.
class PlacesIndoorMapContinuation(
    val placesRepository: PlacesRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var repository: PlacesRepository? = null
    /**
     * repository and location start null and are not written in this class.
     */
    var location: IndoorMapLocation? = null
    var result: Result<Any?>? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        // Passes null as the location argument; the return value, suspended or final, goes
        // straight back to the caller.
        return placesRepository.getLandmark(null, this)
    }
}
