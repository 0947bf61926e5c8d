/*
 * Picks the filled place icon only for a non-null distance with non-negative duration that does
 * not require driving; otherwise the inactive one.
 */
@file:JvmName("PlaceSearchOrchestratorKt")

package com.prinelio.core.data.orchestrator

import androidx.annotation.DrawableRes
import com.prinelio.core.data.R
import com.prinelio.map.GZMPoiDistance

@DrawableRes
fun getDistanceIconRes(distance: GZMPoiDistance?): Int {
    val hasValidDistance = distance != null && !(distance.duration < 0.0) && !distance.requiresDriving()
    return if (hasValidDistance) R.drawable.fill_place else R.drawable.inactive_place
}
