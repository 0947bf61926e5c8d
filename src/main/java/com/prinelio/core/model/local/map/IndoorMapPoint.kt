package com.prinelio.core.model.local.map

import android.os.Parcelable
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.map.GZMMapPoint
import com.prinelio.map.GZMPoint
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A point on one floor of the indoor map.
 */
@Parcelize
@Serializable
data class IndoorMapPoint(
    val mapSiteId: Int,
    val mapBuildingId: Int,
    val mapFloorId: Int,
    val point: Point,
) : Parcelable {
    /**
     * Site, building and floor come from the location, and the point is given separately.
     */
    constructor(mapLocation: IndoorMapLocation, point: Point) : this(
        mapLocation.mapSiteId,
        mapLocation.mapBuildingId,
        mapLocation.mapFloorId,
        point,
    )

    /**
     * These are shortcuts to the point's coordinates.
     */
    val x: Float get() = point.x
    val y: Float get() = point.y

    /**
     * Only the field types change, and the numbers are passed through as they are.
     */
    fun toGZMMapPoint(): GZMMapPoint = GZMMapPoint(mapSiteId, mapBuildingId, mapFloorId, GZMPoint(x, y))
}
