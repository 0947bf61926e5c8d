/*
 * Models a named pin dropped at a point on an indoor map floor, and can be both serialized and
 * parcelled. Site, building, floor and coordinates are all read from the wrapped IndoorMapPoint.
 * The link, key, map location, place map ID and POI info are rebuilt from those values on each
 * access. The same mapKey is shared by the location, the place map ID and the POI info.
 */
package com.prinelio.core.model.local.map

import android.net.Uri
import android.os.Parcelable

import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.map.GZMCustomPoiInfo
import com.prinelio.map.GZMDefaultLabelSettingsName
import com.prinelio.map.GZMPlaceMapId
import com.prinelio.map.GZMPoint

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DroppedPin(
    val name: String,
    val indoorMapPoint: IndoorMapPoint,
) : Parcelable {

    fun createLink(scheme: String): String {
        return Uri.Builder()
            .scheme(scheme)
            .path("//")
            .appendPath("open")
            .appendPath("droppedPin")
            .appendQueryParameter("mapSiteId", mapSiteId.toString())
            .appendQueryParameter("mapBuildingId", mapBuildingId.toString())
            .appendQueryParameter("mapFloorId", mapFloorId.toString())
            .appendQueryParameter("x", x.toString())
            .appendQueryParameter("y", y.toString())
            .build()
            .toString()
    }

    /**
     * Pins collide only on the same site, building and floor when their points are under 20 apart;
     * a distance of exactly 20 does not count.
     */
    fun inCollisionRadius(other: DroppedPin): Boolean {
        return mapSiteId == other.mapSiteId &&
            mapBuildingId == other.mapBuildingId &&
            mapFloorId == other.mapFloorId &&
            point.distanceTo(other.point) < 20f
    }

    /**
     * labelSetting passes the DROPPED_PIN ordinal, so reordering that enum changes the value sent.
     */
    val customInfo: GZMCustomPoiInfo
        get() = GZMCustomPoiInfo(
            placeMapId = placeMapId,
            position = GZMPoint(x = x, y = y),
            labelSetting = GZMDefaultLabelSettingsName.DROPPED_PIN.ordinal,
        )

    val mapBuildingId: Int get() = indoorMapPoint.mapBuildingId
    val mapFloorId: Int get() = indoorMapPoint.mapFloorId
    /**
     * For example, site 1, building 2, floor 3 at (10.5, 4.0) gives dropped_pin_1-2-3-10.5-4.0, so
     * pins with equal coordinates get the same key.
     */
    val mapKey: String get() = "dropped_pin_$mapSiteId-$mapBuildingId-$mapFloorId-$x-$y"
    val mapLocation: IndoorMapLocation
        get() = IndoorMapLocation(
            mapSiteId = mapSiteId,
            mapBuildingId = mapBuildingId,
            mapFloorId = mapFloorId,
            mapKey = mapKey,
        )

    val mapSiteId: Int get() = indoorMapPoint.mapSiteId

    val placeMapId: GZMPlaceMapId
        get() = GZMPlaceMapId(
            mapSiteId = mapSiteId,
            mapBuildingId = mapBuildingId,
            mapFloorId = mapFloorId,
            mapKey = mapKey,
        )
    val point: Point get() = indoorMapPoint.point
    val x: Float get() = indoorMapPoint.x
    val y: Float get() = indoorMapPoint.y
}
