/*
 * Identifies a keyed place on one floor map by pairing a GZMFloorMapId with a string key. The
 * secondary constructor builds the floor id from site, building and floor ints.
 */
package com.prinelio.map

data class GZMPlaceMapId(
    @JvmField val mapId: GZMFloorMapId,
    @JvmField val mapKey: String,
) {
    /**
     * Derived from mapId; equality and hashing use only mapId and mapKey.
     */
    @JvmField val mapSiteId = mapId.mapSiteId
    @JvmField val mapBuildingId = mapId.mapBuildingId
    @JvmField val mapFloorId = mapId.mapFloorId

    constructor(
        mapSiteId: Int,
        mapBuildingId: Int,
        mapFloorId: Int,
        mapKey: String,
    ) : this(
        mapId = GZMFloorMapId(
            mapSiteId = mapSiteId,
            mapBuildingId = mapBuildingId,
            mapFloorId = mapFloorId,
        ),
        mapKey = mapKey,
    )
}
