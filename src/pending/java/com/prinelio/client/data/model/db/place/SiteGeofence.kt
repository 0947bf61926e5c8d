/*
 * Converts a CMSiteGeofence into a circle: the center becomes a Google Maps LatLng via toLatLng,
 * and the radius is copied unchanged.
 */
package com.prinelio.client.data.model.db.place

import com.google.android.libraries.maps.model.LatLng
import com.prinelio.client.data.model.cm.map.CMSiteGeofence

data class SiteGeofence(
    val center: LatLng,
    val radius: Float,
) {
    constructor(cmSiteGeofence: CMSiteGeofence) : this(
        center = cmSiteGeofence.center.toLatLng(),
        radius = cmSiteGeofence.radius
    )
}
