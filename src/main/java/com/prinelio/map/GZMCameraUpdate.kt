package com.prinelio.map

/**
 * A change to apply to the map camera, moved to at once or animated
 * (see GZMCameraPositionState.animate).
 */
sealed class GZMCameraUpdate {
    /** Go to a whole camera position. */
    data class NewPosition(val position: GZMCameraPosition) : GZMCameraUpdate()

    /** Center on a map point, optionally at a new zoom. */
    data class NewMapPoint(val mapPoint: GZMMapPoint, val zoom: Float? = null) : GZMCameraUpdate()

    /** Change the zoom only. */
    data class ZoomTo(val zoom: Float) : GZMCameraUpdate()

    /** The camera position this update leads to from [current]. */
    fun applyTo(current: GZMCameraPosition): GZMCameraPosition = when (this) {
        is NewPosition -> position
        is NewMapPoint -> current.copy(floorMapId = mapPoint.mapId, center = mapPoint.point, zoom = zoom ?: current.zoom)
        is ZoomTo -> current.copy(zoom = zoom)
    }

    companion object {
        @JvmStatic
        fun newPosition(position: GZMCameraPosition): GZMCameraUpdate = NewPosition(position)

        @JvmStatic
        @JvmOverloads
        fun newMapPoint(mapPoint: GZMMapPoint, zoom: Float? = null): GZMCameraUpdate = NewMapPoint(mapPoint, zoom)

        /**
         * applyTo keeps the floor map, center, tilt and bearing and changes only the zoom.
         */
        @JvmStatic
        fun zoomTo(zoom: Float): GZMCameraUpdate = ZoomTo(zoom)
    }
}
