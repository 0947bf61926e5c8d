/*
 * Orders map positions by their distance from a fixed origin so the nearest comes first, and
 * positions at equal distance compare as equal.
 */
package com.prinelio.core.ui.care.map

import com.google.android.gms.maps.model.LatLng
import com.prinelio.ips.GZMLocation

internal class MarkerDistanceComparator(private val origin: GZMLocation) :
    Comparator<LatLng> {
    override fun compare(p0: LatLng, p1: LatLng): Int =
        compareValues(
            this.origin.distanceFrom(p0.latitude, p0.longitude),
            this.origin.distanceFrom(
                p1.latitude,
                p1.longitude
            )
        )
}
