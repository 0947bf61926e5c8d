package com.prinelio.core.ui.indoor

import com.prinelio.map.GZMMapProperties

/**
 * Immutable snapshot of the indoor map state.
 */
data class IndoorMapData(
    val properties: GZMMapProperties,
    val lifecycleCallbacks: MapLifecycleCallbacks,
    val mapLabels: List<GZMMapLabel>,
    val droppedPins: List<GZMMapDroppedPin>,
    val cameraEvent: IndoorMapCameraUpdate?,
    val consumeCameraEvent: () -> Unit,
)
