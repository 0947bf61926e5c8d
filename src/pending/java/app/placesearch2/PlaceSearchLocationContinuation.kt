/*
 * Keeps the site, building, floor, pending id and view model that belong to an updateIndoorMap
 * call across a suspension. On resume it re-enters that method, passing null for all three
 * arguments and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.placesearch2

import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PlaceSearchLocationContinuation(
    @JvmField val viewModel: PlaceSearchViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var site: Site?                    = null
    @JvmField var building: Building?            = null
    @JvmField var lastModel: PlaceSearchViewModel? = null
    @JvmField var floor: Floor?                  = null
    @JvmField var pendingId: Int?                = null
    @JvmField var resumeResult: Any?             = null
    @JvmField var labelBits: Int                 = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the raw result, which may hold a failure, so the re-entered method can use it or
        // rethrow it.
        resumeResult = result.value
        // The top bit marks this as a resumption rather than a new call.
        labelBits = labelBits or Integer.MIN_VALUE
        return viewModel.updateIndoorMap(null, null, null, this)
    }
}
