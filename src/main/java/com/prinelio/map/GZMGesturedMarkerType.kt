package com.prinelio.map

/**
 * Kind of map marker a tap or long press landed on.
 */
enum class GZMGesturedMarkerType {
    Parking,
    Poi,
    UserLocation,
}
