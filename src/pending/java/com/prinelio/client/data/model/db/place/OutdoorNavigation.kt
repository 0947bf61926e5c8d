/*
 * Pairs lat/lon doubles with x/y floats, copied one-to-one from a CMOutdoorNavigation.
 */
package com.prinelio.client.data.model.db.place

import com.prinelio.client.data.model.cm.navigation.CMOutdoorNavigation

data class OutdoorNavigation(
        val lat: Double,
        val lon: Double,
        val x: Float,
        val y: Float
) {
    constructor(cmOutdoorNavigation: CMOutdoorNavigation) : this(
            cmOutdoorNavigation.lat,
            cmOutdoorNavigation.lon,
            cmOutdoorNavigation.x,
            cmOutdoorNavigation.y
    )
}
