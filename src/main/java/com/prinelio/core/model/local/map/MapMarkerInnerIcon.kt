package com.prinelio.core.model.local.map

import android.graphics.Bitmap

/**
 * An icon drawn inside a marker bubble, loaded from [url]; a null [tintColor] draws it untinted.
 */
data class MapMarkerInnerIcon(
    val url: String,
    val bitmap: Bitmap,
    val tintColor: Int?,
) {
    /**
     * This returns the same Bitmap as bitmap, so recycling one affects both.
     */
    val icon: Bitmap get() = bitmap

    val tint: Int? get() = tintColor
}
