/*
 * Geofence model for kotlinx.serialization, where the JSON keys "lat" and "lon" fill the center
 * coordinates and the radius and type keep their own names.
 */
package com.prinelio.core.model.remote.push

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationGeofence(
	@SerialName("lat")
	val centerLatitude: Double,
	@SerialName("lon")
	val centerLongitude: Double,
	val radius: Double,
	val type: NotificationGeofenceType,
)
