/*
 * Maps the JSON strings "inside" and "outside" to the two geofence modes.
 */
package com.prinelio.client.data.model.local.notification

import com.fasterxml.jackson.annotation.JsonProperty

enum class NotificationGeofenceType {
    @JsonProperty("inside")
    INSIDE,
    @JsonProperty("outside")
    OUTSIDE
}
