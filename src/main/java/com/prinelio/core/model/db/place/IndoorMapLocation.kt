/*
 * Serializable indoor map position, given as site, building, floor and key, that can be built from
 * a CMMapLocation or a GZMPlaceMapId and turned back into a GZMPlaceMapId.
 */
package com.prinelio.core.model.db.place

import com.prinelio.core.model.remote.cm.map.CMMapLocation
import com.prinelio.map.GZMPlaceMapId
import kotlinx.serialization.Serializable

@Serializable
data class IndoorMapLocation(
    val mapSiteId: Int = -1,
    val mapBuildingId: Int = -1,
    val mapFloorId: Int = -1,
    val mapKey: String = ""
) {
    constructor(cmMapLocation: CMMapLocation): this(
        mapSiteId = cmMapLocation.mapSiteId,
        mapBuildingId = cmMapLocation.mapBuildingId,
        mapFloorId = cmMapLocation.mapFloorId,
        mapKey = cmMapLocation.mapKey
    )

    constructor(gzmPlaceMapId: GZMPlaceMapId): this(
        mapSiteId = gzmPlaceMapId.mapSiteId,
        mapBuildingId = gzmPlaceMapId.mapBuildingId,
        mapFloorId = gzmPlaceMapId.mapFloorId,
        mapKey = gzmPlaceMapId.mapKey
    )

    /**
     * Passes the four fields by position, so their order must match the GZMPlaceMapId constructor.
     */
    fun toGZMPlaceMapId(): GZMPlaceMapId {
        return GZMPlaceMapId(
            mapSiteId,
            mapBuildingId,
            mapFloorId,
            mapKey
        )
    }
}
