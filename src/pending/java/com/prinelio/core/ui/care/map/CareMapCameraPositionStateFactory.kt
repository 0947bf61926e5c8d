/*
 * Creates a new map camera state on every call and hands it to the injected initializer before
 * returning it, so each caller gets its own CameraPositionState, already set up, rather than a
 * shared one.
 */
package com.prinelio.core.ui.care.map

import camera.MapCameraInitializer
import com.google.maps.android.compose.CameraPositionState

/**
 * Builds a fresh CameraPositionState and lets the initializer set it up before it is returned.
 */
internal class CareMapCameraPositionStateFactory(
    private val initializer: MapCameraInitializer,
) : () -> CameraPositionState {
    override fun invoke(): CameraPositionState {
        val cameraPositionState = CameraPositionState()
        // Runs before the state is handed out, so callers never see an uninitialized camera.
        this.initializer.invoke(cameraPositionState)
        return cameraPositionState
    }
}
