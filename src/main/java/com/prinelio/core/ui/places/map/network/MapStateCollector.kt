/*
 * Applies each map state emitted by the view model to the fragment. It sets the search view
 * model's awaiting-location flag from whether camera focus is USER, builds the fragment's
 * GoogleMapHelper when a position is known and none exists yet, then either animates the camera to
 * that position or selects the chosen marker. Because creation is guarded by the null check, later
 * emissions reuse the same helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.places.map.network

import androidx.lifecycle.Lifecycle
import app.map.NetworkMapInitializer
import com.prinelio.core.model.local.map.MapMarkerType
import com.prinelio.core.util.map.GoogleMapHelper
import kotlinx.coroutines.flow.FlowCollector

internal class MapStateCollector(private val fragment: NetworkMapFragment) :
    FlowCollector<NetworkMapViewModel.MapState> {
    override suspend fun emit(value: NetworkMapViewModel.MapState) {
        val f = fragment
        val state = value

        with(fragment) {
            val initialPosition = state.position
            val searchViewModel = searchViewModel
            searchViewModel.mutableAwaitingLocation.value =
                state.cameraFocus == NetworkMapViewModel.CameraFocus.USER

            if (googleMapHelper == null && initialPosition != null) {
                googleMapHelper = GoogleMapHelper(
                    requireContext(), childFragmentManager, MapMarkerType.DEFAULT,
                    mapMarkerManager, initialPosition, onCameraChange, onMarkerClick, { onMarkerTapped(it) }
                )
                runWhenAtState(Lifecycle.State.STARTED, NetworkMapInitializer(f, 0))
            }

            if (state.cameraFocus == NetworkMapViewModel.CameraFocus.USER) {
                val update = initialPosition?.toCameraUpdate()
                update?.let {
                    googleMapHelper?.moveCamera(it, true, 300, instant = false)
                }
            } else {
                val selection = state.selectedMarker
                // With any focus other than USER, only a selection whose fromMap flag is false is
                // pushed to the map; under USER focus the selection is ignored entirely.
                if (selection != null && !selection.fromMap) {
                    googleMapHelper?.selectLatLng(selection.latLng, true)
                }
            }
        }
    }
}
