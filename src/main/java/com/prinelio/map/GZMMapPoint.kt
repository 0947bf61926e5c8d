/*
 * Pairs a point with the floor map it lies on, identified by site, building and floor ids. The
 * secondary constructors build the GZMFloorMapId from three ints, so callers can skip constructing
 * it.
 */
package com.prinelio.map

data class GZMMapPoint(
    @JvmField val mapId: GZMFloorMapId,
    @JvmField val point: GZMPoint,
) {
    /**
     * Copied from mapId at construction; as body properties they are left out of equals, hashCode
     * and copy, which compare only mapId and point.
     */
    @JvmField val mapSiteId = mapId.mapSiteId
    @JvmField val mapBuildingId = mapId.mapBuildingId
    @JvmField val mapFloorId = mapId.mapFloorId

    constructor(
        mapSiteId: Int,
        mapBuildingId: Int,
        mapFloorId: Int,
        point: GZMPoint,
    ) : this(
        mapId = GZMFloorMapId(
            mapSiteId = mapSiteId,
            mapBuildingId = mapBuildingId,
            mapFloorId = mapFloorId,
        ),
        point = point,
    )

    /**
     * Takes raw coordinates and builds the GZMPoint as well as the floor id.
     */
    constructor(
        mapSiteId: Int,
        mapBuildingId: Int,
        mapFloorId: Int,
        x: Float,
        y: Float,
    ) : this(
        mapId = GZMFloorMapId(
            mapSiteId = mapSiteId,
            mapBuildingId = mapBuildingId,
            mapFloorId = mapFloorId,
        ),
        point = GZMPoint(x = x, y = y),
    )
}
