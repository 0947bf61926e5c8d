package com.prinelio.core.ui.indoor

import com.prinelio.map.GZMMapProperties
import com.prinelio.map.GZMMapLabel
import com.prinelio.core.model.local.map.DroppedPin

/**
 * Immutable snapshot of the indoor map state.
 */
data class IndoorMapData(
    val properties: GZMMapProperties,
    val lifecycleCallbacks: MapLifecycleCallbacks,
    val mapLabels: List<GZMMapLabel>,
    val droppedPins: List<DroppedPin>,
    val cameraEvent: IndoorMapCameraUpdate?,
    val consumeCameraEvent: () -> Unit,
)
