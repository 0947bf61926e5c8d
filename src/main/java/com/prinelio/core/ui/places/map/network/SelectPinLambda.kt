/*
 * Focuses the map on a pin: the places repository supplies the pin's coordinates, and mapState
 * gets SELECTED_MARKER focus with a marker that does not zoom in.
 */
package com.prinelio.core.ui.places.map.network

import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SelectPinLambda(
    private val viewModel: NetworkMapViewModel,
    private val panel: PlaceSearchViewModel.BottomPanel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException when panel is any other variant.
        val pin = (panel as PlaceSearchViewModel.BottomPanel.Detail.Pin).pin
        viewModel.placesRepository.getPinLatLng(pin)?.let { coordinates ->
            viewModel.mapState.update {
                it.copy(
                    cameraFocus = NetworkMapViewModel.CameraFocus.SELECTED_MARKER,
                    selectedMarker = NetworkMapViewModel.SelectedMarker(coordinates, zoomInOnMarker = false)
                )
            }
        }
    }
}
