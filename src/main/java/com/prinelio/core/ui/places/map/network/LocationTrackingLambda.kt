/*
 * Moves the map camera to the user once. It suspends until it gets one value from the location
 * repository's flow. It then builds a position from that location's latitude and longitude plus
 * the configured zoom, and sets the camera focus to USER.
 */
package com.prinelio.core.ui.places.map.network

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.local.map.MapPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class LocationTrackingLambda(private val viewModel: NetworkMapViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val locationStateFlow = locationRepository.locationStateFlow

            // Take a single location: the current one, or else skip it and wait for the next update.
            val gzmLocation = if (locationRepository.hasInteractedWithMap) {
                locationStateFlow.first()
            } else {
                // drop(1) discards the first emitted value, so this suspends until a second one
                // arrives.
                locationStateFlow.drop(1).first()
            }

            // update replaces the state atomically, and copy keeps every other field as it was.
            mapState.update {
                it.copy(
                    latLngZoom = MapPosition.LatLngZoom(
                        latLng = LatLng(gzmLocation.coreLatitude, gzmLocation.coreLongitude),
                        zoom = configRepository.getMapZoom()
                    ),
                    cameraFocus = NetworkMapViewModel.CameraFocus.USER
                )
            }
        }
    }
}
