/*
 * Holds a map label's visibility, name, optional location and priority.
 */
package com.prinelio.client.data.model.db.place

import com.prinelio.client.data.model.cm.place.detail.VisibleOnMap

data class PoiMapLabel(
        val visibleOnMap: VisibleOnMap,
        val name: String,
        val mapLocation: MapLocation?,
        val priority: Int
)
