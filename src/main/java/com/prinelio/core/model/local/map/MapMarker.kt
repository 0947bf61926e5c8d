package com.prinelio.core.model.local.map

import com.google.android.gms.maps.model.LatLng

/**
 * A marker on the Google map: [count] places merged at [position], with their wait times.
 */
data class MapMarker(
    val position: LatLng,
    val icon: MapMarkerInnerIcon?,
    val count: Int,
    val isSelected: Boolean,
    val waitMinTimes: Set<Int>,
    val type: MapMarkerType = MapMarkerType.HOSPITAL,
) {
    val innerIcon: MapMarkerInnerIcon? get() = icon

    /**
     * This is the same set as waitMinTimes. Being a Set, equal wait times of merged places appear
     * once.
     */
    val waitMins: Set<Int> get() = waitMinTimes
}
