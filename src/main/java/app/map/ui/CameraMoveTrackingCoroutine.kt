package app.map.ui

import androidx.compose.runtime.MutableState
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.prinelio.core.util.AnalyticsManager

/**
 * Reads the reason the latest camera move started. A gesture logs MapBrowse once. Any other reason
 * clears the flag, so the next gesture logs again.
 */
fun TrackCameraMoveEffect(cameraState: CameraPositionState, movedByGesture: MutableState<Boolean>) {
    fun trackCameraMove(
        reason: CameraMoveStartedReason,
        currentMovedByGesture: Boolean,
    ) { when (reason) {
        CameraMoveStartedReason.GESTURE -> {
            if (!currentMovedByGesture) {
                // Record the first user gesture
                movedByGesture.value = true
                // Send analytics event for the first gesture only
                AnalyticsManager.trackEvent(
                    "MapBrowse",
                    emptyMap()
                )
            }
        }

        else -> {
            // Reset when camera moves programmatically or for other reasons
            movedByGesture.value = false
        }
    } }
    // Passes the flag's value as of this call, so repeated gestures without a reset send no
    // further event.
    trackCameraMove(
        cameraState.cameraMoveStartedReason,
        movedByGesture.value
    )
}
