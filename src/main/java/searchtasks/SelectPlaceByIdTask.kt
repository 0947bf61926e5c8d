package searchtasks

import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Body of PlaceSearchViewModel.selectPlaceById: loads the place and shows its detail; an unknown id
 * does nothing.
 */
class SelectPlaceByIdTask(
    private val viewModel: PlaceSearchViewModel,
    private val placeId: Int,
    private val label: String?,
    private val actionLink: ActionLink?,
    private val showRoutePreview: Boolean,
    private val isParking: Boolean,
    private val expandSheet: Boolean,
    private val startNavigation: Boolean = false,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For an unknown id getPlace gives null, and the task ends without showing anything or
        // reporting an error.
        val place = viewModel.placesRepository.getPlace(placeId) ?: return
        // Callers that leave startNavigation out get false, so the detail is shown without
        // starting navigation.
        viewModel.showPlaceDetail(
            place,
            isParking = isParking,
            label = label,
            actionLink = actionLink,
            expandSheet = expandSheet,
            showRoutePreview = showRoutePreview,
            startNavigation = startNavigation,
        )
    }
}
