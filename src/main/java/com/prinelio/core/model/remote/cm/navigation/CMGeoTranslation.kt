/*
 * Holds a latitude and longitude with a map rotation and x, y values read from JSON; every field
 * defaults to zero.
 */
package com.prinelio.core.model.remote.cm.navigation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMGeoTranslation(
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    @param:JsonProperty("map_rotation")
    val mapRotation: Float = 0f,
    val x: Float = 0f,
    val y: Float = 0f,
)
