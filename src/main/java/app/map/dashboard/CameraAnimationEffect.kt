/*
 * Moves the map camera to the held update through cameraPositionState.move. It does this only
 * while animateState is true and update is not null, and otherwise returns without effect.
 */
package app.map.dashboard

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdate
import com.google.maps.android.compose.CameraPositionState

class CameraAnimationEffect(
    val update: CameraUpdate?,
    val cameraPositionState: CameraPositionState,
    val animateState: MutableState<Boolean>
) {

    suspend fun animate() {
        if (animateState.value) {
            update?.let {
                cameraPositionState.move(it)
            }
        }
    }

}
