/*
 * Animates the map camera to the pending update held in the given state.
 */
package app.parking

import androidx.compose.runtime.MutableState
import com.prinelio.map.GZMCameraUpdate
import com.prinelio.map.ui.compose.GZMCameraPositionState

private suspend fun CameraUpdateAnimator(
    animateCameraUpdateState: MutableState<GZMCameraUpdate?>,
    cameraPositionState: GZMCameraPositionState,
) {
    // When the state holds null, no animation runs and the call returns at once.
    animateCameraUpdateState.value?.let {
        cameraPositionState.animate(it)
    }
}
