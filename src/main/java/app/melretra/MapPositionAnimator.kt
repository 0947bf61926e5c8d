/*
 * Animates the camera to a position, then clears the visibility flag. The flag is cleared only
 * after the animation returns, and stays as it was when no update results.
 */
package app.melretra

import androidx.compose.runtime.MutableState
import com.google.maps.android.compose.CameraPositionState
import com.prinelio.core.model.local.map.MapPosition

private suspend fun MapPositionAnimator(
    position: MapPosition,
    cameraState: CameraPositionState,
    visibleState: MutableState<Boolean>
) {
    position.toCameraUpdate()?.let { update ->
        cameraState.animate(update, Int.MAX_VALUE)
        visibleState.value = false
    }
}
