package com.prinelio.map

/**
 * Camera of the indoor map: the floor map shown, the map x/y at the center of the view, and zoom,
 * tilt and bearing (degrees).
 */
data class GZMCameraPosition(
    val floorMapId: GZMFloorMapId,
    val center: GZMPoint = GZMPoint(),
    val zoom: Float = DEFAULT_ZOOM,
    val tilt: Float = 0f,
    val bearing: Float = 0f,
) {
    /** The floor map shown. */
    val mapId: GZMFloorMapId get() = floorMapId

    /** The map x/y at the center of the view. */
    val mapXY: GZMPoint get() = center

    /** The center as a point on its floor map. */
    val mapPoint: GZMMapPoint get() = GZMMapPoint(floorMapId, center)

    companion object {
        // GZMMapViewNative treats this zoom as one map unit per screen pixel, and each zoom step
        // above it halves that. Zoom 19 gives 0.5 units per pixel.
        const val DEFAULT_ZOOM = 18f

        /** No floor map chosen yet: the map shows its configured default site. */
        @JvmField
        val NONE = GZMCameraPosition(GZMFloorMapId(-1, -1, -1))
    }
}
