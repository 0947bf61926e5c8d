/*
 * Holds map configuration: a data path, an integer per floor map and a default site id.
 */
package com.prinelio.map

data class GZMMapProperties(
    val dataPath: String,
    val floorMapsForBuildingGroups: Map<GZMFloorMapId, Int>,
    val defaultMapSiteId: Int = 1,
) {
    companion object {
        const val MAP_VERSION = 4
    }
}
