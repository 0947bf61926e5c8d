package com.prinelio.map.ui.compose

/**
 * The default `init` of [rememberCameraPositionState]: leaves a new camera state as it is.
 */
fun forwardDiscardState(state: GZMCameraPositionState) = Unit

/**
 * The default `init` of [rememberMapMarkerState]: leaves a new marker state as it is.
 */
fun defaultSave(state: GZMMapMarkerState) = Unit
