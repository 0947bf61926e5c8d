/*
 * Focuses the map on a chosen place: PlacesRepository.placeCoordinates supplies the coordinates,
 * and mapState gets SELECTED_MARKER focus with a marker that does not zoom in.
 */
package com.prinelio.core.ui.places.map.network

import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SelectPlaceLambda(
    private val viewModel: NetworkMapViewModel,
    private val panel: PlaceSearchViewModel.BottomPanel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException when panel is any other variant.
        val place = (panel as PlaceSearchViewModel.BottomPanel.Detail.PlaceSelection).place
        // When no coordinates are returned, mapState is left unchanged.
        PlacesRepository.placeCoordinates(place)?.let { coordinates ->
            viewModel.mapState.update {
                it.copy(
                    cameraFocus = NetworkMapViewModel.CameraFocus.SELECTED_MARKER,
                    selectedMarker = NetworkMapViewModel.SelectedMarker(coordinates, zoomInOnMarker = false)
                )
            }
        }
    }
}
