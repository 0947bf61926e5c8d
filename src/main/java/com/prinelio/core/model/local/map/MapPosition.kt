package com.prinelio.core.model.local.map

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.util.map.computeBounds

/**
 * Where a Google map's camera should go: a point with an optional zoom, or the bounds of some
 * points with a padding in pixels.
 */
sealed class MapPosition {
    abstract fun toCameraUpdate(): CameraUpdate

    /** A null [zoom] keeps the camera's zoom. */
    data class LatLngZoom(val latLng: LatLng, val zoom: Float?) : MapPosition() {
        /**
         * With a zoom the camera moves and zooms at once; without one it only moves.
         */
        override fun toCameraUpdate(): CameraUpdate =
            if (zoom == null) CameraUpdateFactory.newLatLng(latLng) else CameraUpdateFactory.newLatLngZoom(latLng, zoom)
    }

    /** With no points the update leaves the camera where it is. */
    data class Bounded(val points: List<LatLng>, val padding: Int) : MapPosition() {
        /**
         * computeBounds gives null when there is nothing to bound, and scrollBy(0, 0) then moves
         * nothing. A bounds update applied before the map has its size throws.
         */
        override fun toCameraUpdate(): CameraUpdate =
            computeBounds(points)?.let { CameraUpdateFactory.newLatLngBounds(it, padding) }
                ?: CameraUpdateFactory.scrollBy(0f, 0f)
    }
}
