/*
 * Animates a map camera to a position and suspends until the move returns; if the position yields
 * no camera update, the camera stays put.
 */
package app.melretra

import com.google.maps.android.compose.CameraPositionState
import com.prinelio.core.model.local.map.MapPosition

private suspend fun CameraAnimateJob(
    position: MapPosition,
    cameraState: CameraPositionState
) {
    position.toCameraUpdate()?.let { update ->
        cameraState.animate(update, Int.MAX_VALUE)
    }
}
