/*
 * Keeps resolveLocationInfo's state across suspensions and resumes it by calling that function
 * with this object, so a lookup can pick up where it paused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines3

import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.StreetAddress
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of PlacesRepository.resolveLocationInfo; ContinuationImpl is internal to the standard library.
class PlacesPoiLookupContinuation(
    val placesRepository: PlacesRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var repository: PlacesRepository? = null
    /**
     * poi, savedResult, savedItem and address all start null, and this class never writes them.
     */
    var poi: Poi? = null
    var savedResult: Any? = null
    var savedItem: Any? = null
    var address: StreetAddress? = null
    var result: Result<Any?>? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower bits, so label 1 becomes 0x80000001.
        this.label = this.label or Integer.MIN_VALUE
        // Both leading arguments are null; whatever the call returns is handed back unchanged.
        return placesRepository.resolveLocationInfo(null, null, this)
    }
}
