/*
 * Bundles a marker bitmap with its anchor, which defaults to bottom-center (0.5, 1).
 */
package com.prinelio.core.model.local.map

import com.google.android.gms.maps.model.BitmapDescriptor

data class GoogleMapMarkerIcon(
    val bitmapDescriptor: BitmapDescriptor?,
    val anchorU: Float = 0.5f,
    val anchorV: Float = 1f,
)
