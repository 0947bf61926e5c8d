/*
 * kotlinx.serialization reads and writes these two values as the lowercase strings "inside" and
 * "outside".
 */
package com.prinelio.core.model.remote.push

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NotificationGeofenceType {
	@SerialName("inside")
	INSIDE,

	@SerialName("outside")
	OUTSIDE,
}
