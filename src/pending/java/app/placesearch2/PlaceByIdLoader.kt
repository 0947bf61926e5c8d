package app.placesearch2

import com.prinelio.core.model.local.map.RoutePreviewDestination
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import kotlinx.coroutines.flow.update

/**
 * Opens the route preview for the place with [placeId], or flags the state when no place is found.
 */
internal class PlaceByIdLoader(
	private val viewModel: PlaceSearchViewModel,
	private val placeId: Int,
) {
	suspend fun load() {
		// A missing place still sets routeReadyState to true, so waiters proceed without a route
		// preview.
		val poi = viewModel.placesRepository.getDefaultDestinationPoi(placeId = placeId)
		if (poi == null) {
			viewModel.routeReadyState.update { true }
		} else {
			viewModel.loadRoutePreview(
				destination = RoutePreviewDestination.PlaceDest(
					place = poi,
				),
			)
		}
	}
}
