/*
 * Holds a serializable saved parking location whose ids come from the spot when set, else from the
 * point-of-interest location.
 */
package com.prinelio.core.model.local.parking

import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.local.map.IndoorMapPoint
import com.prinelio.core.model.local.map.Point

import kotlinx.serialization.Serializable

@Serializable
data class SavedParking(
    val poiLocation: IndoorMapLocation,
    val spot: IndoorMapPoint?,
    val timestamp: Long = System.currentTimeMillis()
) {
    val buildingId: Int
        get() = spot?.mapBuildingId ?: poiLocation.mapBuildingId
    val floorId: Int
        get() = spot?.mapFloorId ?: poiLocation.mapFloorId

    val siteId: Int
        get() = spot?.mapSiteId ?: poiLocation.mapSiteId

    /**
     * Unlike the id getters, this does not fall back to the POI, so with no spot it returns
     * Point(0, 0).
     */
    val point: Point
        get() = spot?.point ?: Point(0.0f, 0.0f)
}
