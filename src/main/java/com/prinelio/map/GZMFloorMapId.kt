package com.prinelio.map

/**
 * One floor map of the engine: map site, building and floor ids. Used as a value (and map key),
 * read field by field from Java.
 */
data class GZMFloorMapId(
    @JvmField val mapSiteId: Int,
    @JvmField val mapBuildingId: Int,
    @JvmField val mapFloorId: Int,
)
