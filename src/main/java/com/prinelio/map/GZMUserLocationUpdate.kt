package com.prinelio.map

import com.prinelio.ips.GZMRegion

/**
 * A user location on the map together with its region, accuracy, heading and time stamp.
 */
data class GZMUserLocationUpdate(
    val location: GZMMapPoint,
    val region: GZMRegion,
    val accuracy: Float,
    val heading: Float,
    val timeStampMs: Long
)
