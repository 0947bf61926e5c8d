/*
 * Query result that carries the site, building and default floor ids needed to address a map
 * floor.
 */
package com.prinelio.core.model.db.place

import com.prinelio.map.GZMFloorMapId

data class DefaultFloorIds(
    val mapSiteId: Int,
    val mapBuildingId: Int,
    val defaultMapFloorId: Int
) {
    /**
     * Passes the ids in site, building, floor order.
     */
    fun toGZMFloorMapId() = GZMFloorMapId(mapSiteId, mapBuildingId, defaultMapFloorId)
}
