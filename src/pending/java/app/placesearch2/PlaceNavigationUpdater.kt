package app.placesearch2

import androidx.lifecycle.viewModelScope
import com.prinelio.core.model.local.map.RoutePreviewDestination
import com.prinelio.core.model.local.nav.PlaceNavigationInstruction
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Records a place destination as recent, then shows its navigation instruction, or clears it and
 * reloads the place by id when none comes back.
 */
suspend fun PlaceNavigationUpdater(
    this_PlaceNavigationUpdater: PlaceSearchViewModel,
    destinationLocation: RoutePreviewDestination,
) {
    // If destination is a place, ensure navigation instruction is attached
    if (destinationLocation is RoutePreviewDestination.PlaceDest) {
        // The recent-place write runs on the IO dispatcher so the caller's context is not blocked
        // by storage work.
        withContext(Dispatchers.IO) {
            this_PlaceNavigationUpdater.favoritesRepository.get().markPlaceRecent(destinationLocation.place.id)
        }

        // Runs after the recent mark has finished, because withContext suspends until that write
        // returns.
        val navInstruction = this_PlaceNavigationUpdater.placesRepository.getNavigationInstruction2(destinationLocation.place)
        if (navInstruction != null) {
            this_PlaceNavigationUpdater.buildingState.value = PlaceNavigationInstruction(
                destinationLocation.place.id,
                navInstruction,
            )
        } else {
            // No instruction - clear the existing instruction if one exists
            this_PlaceNavigationUpdater.buildingState.value = null
            // Load the place again by its id
            val placeId = destinationLocation.place.id
            // A null place id skips the reload, leaving only the cleared instruction.
            if (placeId != null) {
                // Launched in the view model's scope, so this function returns without waiting for
                // the reload.
                this_PlaceNavigationUpdater.viewModelScope.launch { PlaceByIdLoader(this_PlaceNavigationUpdater, placeId).load() }
            }
        }
    } else {
        // Other destinations load the route preview directly
        this_PlaceNavigationUpdater.loadRoutePreview(destinationLocation)
    }
}
