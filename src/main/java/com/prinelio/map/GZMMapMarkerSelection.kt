/*
 * Names which map marker is selected: the parking marker or one place identified by its key.
 */
package com.prinelio.map

sealed class GZMMapMarkerSelection {
    data object Parking : GZMMapMarkerSelection()
    data class Keyed(val markerKey: GZMPlaceMapId) : GZMMapMarkerSelection()
}
