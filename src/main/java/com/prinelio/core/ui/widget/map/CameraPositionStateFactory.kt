/*
 * Function object that builds a map camera state and runs a configuration block on it before
 * returning it, for use where a factory lambda is expected.
 */
package com.prinelio.core.ui.widget.map

import com.google.maps.android.compose.CameraPositionState

/**
 * Creates a default [CameraPositionState] and applies [block] to it.
 */
class CameraPositionStateFactory(
    val block: CameraPositionState.() -> Unit
) : () -> CameraPositionState {
    /**
     * Each call builds a fresh state, so the result must be remembered by the caller to survive
     * recomposition.
     */
    override operator fun invoke(): CameraPositionState {
        val cameraPositionState = CameraPositionState()
        // block runs before the state is returned, so initial camera settings are in place on
        // first use.
        block(cameraPositionState)
        return cameraPositionState
    }
}
