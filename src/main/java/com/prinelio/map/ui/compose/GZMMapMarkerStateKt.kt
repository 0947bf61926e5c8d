package com.prinelio.map.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Creates a [GZMMapMarkerState] object and applies [init] to it.
 *
 * @param init A lambda function that can be used to initialize the state.
 */
private fun createMapMarkerState(
    init: GZMMapMarkerState.() -> Unit
): GZMMapMarkerState {
    // init runs on a fresh state, so each call starts from defaults.
    return GZMMapMarkerState().apply(init)
}

/**
 * Compose state handling that preserves the [GZMMapMarkerState] information.
 * The state is saved so it can be recreated after configuration changes like screen rotation or when the app is
 * killed by the system after it goes to background.
 *
 * @param key A key that uniquely identifies the state.
 * @param init A lambda function that can be used to initialize the state.
 * @return The saved [GZMMapMarkerState] object.
 */
@Composable
fun rememberMapMarkerState(
    key: String? = null,
    init: GZMMapMarkerState.() -> Unit = {}
): GZMMapMarkerState {
    // saver turns the state into a saveable form; init runs only when nothing was restored, so it
    // is skipped after recreation.
    return rememberSaveable(
        saver = GZMMapMarkerState.saver,
        key = key,
        init = { createMapMarkerState(init) }
    )
}
