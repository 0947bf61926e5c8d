package app.placesearch2

import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [ParkingPoiSelector] as the coroutine body that PlaceSearchAction launches on the view model's
 * scope. The completion argument of the launcher's shape is not needed and is ignored.
 */
class ParkingPoiSelector(
    private val viewModel: PlaceSearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to the ParkingPoiSelector function with the view model. The scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = ParkingPoiSelector(viewModel)
}
