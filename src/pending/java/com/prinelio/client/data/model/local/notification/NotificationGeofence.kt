/*
 * Holds a circular geofence read from JSON, with its center from the "lat" and "lon" keys, a
 * radius, and an inside or outside mode.
 */
package com.prinelio.client.data.model.local.notification

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationGeofence(
    @JsonProperty("lat")
    val centerLatitude: Double,
    @JsonProperty("lon")
    val centerLongitude: Double,
    @JsonProperty("radius")
    val radius: Double,
    @JsonProperty("type")
    val type: NotificationGeofenceType
)
