/*
 * Carries one map label's type, visibility value and name, plus an optional location, image URL
 * and priority.
 */
package com.prinelio.client.data.model.local.place

import com.prinelio.client.data.model.cm.place.detail.VisibleOnMap
import com.prinelio.client.data.model.db.place.MapLocation

data class MapLabel(
    val type: Int,
    val visibleOnMap: VisibleOnMap,
    val name: String,
    val mapLocation: MapLocation?,
    val imageUrl: String?,
    val priority: Int?
)
