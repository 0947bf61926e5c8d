/*
 * Camera centre and zoom taken from a CMMapDetail, exposed as a LatLng or as a
 * MapPosition.LatLngZoom for map code.
 */
package com.prinelio.core.model.db.map

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.local.map.MapPosition
import com.prinelio.core.model.remote.cm.map.CMMapDetail

data class MapCameraPosition(
    val lat: Double,
    val lng: Double,
    val zoom: Float,
) {
    constructor(cmMapDetail: CMMapDetail) : this(
        lat = cmMapDetail.lat,
        lng = cmMapDetail.lon,
        zoom = cmMapDetail.zoom,
    )

    /**
     * Builds a new LatLng on each access rather than caching one.
     */
    val latLng get() = LatLng(lat, lng)

    val latLngZoom get() = MapPosition.LatLngZoom(latLng, zoom)
}
