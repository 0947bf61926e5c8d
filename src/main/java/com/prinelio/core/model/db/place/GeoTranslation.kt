/*
 * Holds a latitude and longitude together with a map rotation and an x/y position.
 */
package com.prinelio.core.model.db.place

import com.prinelio.core.model.remote.cm.navigation.CMGeoTranslation

data class GeoTranslation(
    val lat: Double,
    val lon: Double,
    val mapRotation: Float,
    val x: Float,
    val y: Float
) {

    /**
     * Copies all five fields unchanged from a CMGeoTranslation, with no conversion of units.
     */
    constructor(cmGeoTranslation: CMGeoTranslation) : this(
        lat = cmGeoTranslation.lat,
        lon = cmGeoTranslation.lon,
        mapRotation = cmGeoTranslation.mapRotation,
        x = cmGeoTranslation.x,
        y = cmGeoTranslation.y
    )

}
