/*
 * Converts a positioning location into a map update, building the map point from its site,
 * building, floor and x, y coordinates.
 */
@file:JvmName("GZMUserLocationUpdateKt")

package com.prinelio.map

import com.prinelio.ips.GZMLocation

/**
 * @return [GZMUserLocationUpdate] from [GZMLocation]
 */
internal fun GZMLocation.toLocationUpdate(): GZMUserLocationUpdate {
    val gzmLocation = this
    // run lets the constructor arguments read the location's fields without qualification.
    return gzmLocation.run {
        GZMUserLocationUpdate(
            location = GZMMapPoint(siteId, buildingId, floorId, x, y),
            region = region,
            accuracy = accuracy,
            heading = heading,
            timeStampMs = timeStamp
        )
    }
}
