/*
 * Holds a circular geofence as a center LatLng and a radius, built from the remote CMSiteGeofence
 * by converting its center. equals and hashCode are overridden to compare the radius by value.
 */
package com.prinelio.core.model.db.place

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.remote.cm.map.CMSiteGeofence

data class SiteGeofence(
    val center: LatLng,
    val radius: Float
) {

    /*******************************************************************************************************
     * Constructor
     *
     */

    constructor(cmSiteGeofence: CMSiteGeofence):
            this(cmSiteGeofence.center.toLatLng(), cmSiteGeofence.radius)

    override fun hashCode(): Int {
        var result = center.hashCode()
        result = 31 * result + radius.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SiteGeofence) return false
        if (center != other.center) return false
        // compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with the bit-based Float hashCode.
        return radius.compareTo(other.radius) == 0
    }
}
