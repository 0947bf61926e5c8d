/*
 * Keeps one camera position state across recomposition and saved-state restoration, using the
 * state's own saver to store and rebuild it.
 */
package com.prinelio.map.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
public fun rememberCameraPositionState(
    key: String? = null,
    init: GZMCameraPositionState.() -> Unit = {}
): GZMCameraPositionState =
    rememberSaveable(
        saver = GZMCameraPositionState.saver,
        key = key,
    ) {
        // Runs only when nothing was restored, so init never reapplies over a restored camera
        // state.
        GZMCameraPositionState().apply(init)
    }
