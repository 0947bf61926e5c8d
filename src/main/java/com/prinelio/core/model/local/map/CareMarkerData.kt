/*
 * Holds a marker position, the places grouped under it and its selection state, and turns them
 * into a MapMarker.
 */
package com.prinelio.core.model.local.map

import com.google.android.gms.maps.model.LatLng

data class CareMarkerData(
    val position: LatLng,
    val places: List<CareMarkerPlaceData>,
    val isSelected: Boolean
) {
    /**
     * The count is the number of places; waits drop nulls and duplicates, so waits 5, null, 5 give
     * {5}.
     */
    fun toMapMarker(icon: MapMarkerInnerIcon?): MapMarker {
        val count = places.size
        return MapMarker(
            position = position,
            icon = icon,
            count = count,
            isSelected = isSelected,
            waitMinTimes = places.mapNotNull { it.waitMins }.toSet()
        )
    }
}
