package app.place.detail

import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the detail panel of one place through the helper; the scope argument is unused.
 */
class LocationDetailLoadJob(
    private val helper: LocationDetailVMHelper,
    private val placeId: Int,
    private val calendarEvent: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. Only the place id and the calendar flag reach the helper.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        helper.loadDetailAt(placeId, calendarEvent)
    }
}
