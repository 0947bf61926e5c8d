/*
 * Picks which map the UI shows: a network map, or an indoor map tied to a site.
 */
package com.prinelio.core.ui.places.map

import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.db.place.Site

// UI state to control which map is visible
sealed class MapType {
    data object NetworkMap : MapType()

    /**
     * Building and floor may be null; the map keeps building insertion order.
     */
    data class IndoorMap(
        val site: Site,
        val building: Building?,
        val floor: Floor?,
        val buildingFloorMap: LinkedHashMap<Building, List<Floor>>
    ) : MapType()
}
