/*
 * Models a push message parsed from JSON. Only body is required; title, image link, action link
 * and geofence default to null when their keys are absent.
 */
package com.prinelio.client.data.model.local.notification

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationMessage(
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("body")
    val body: String,
    @JsonProperty("image_url")
    val imageUrl: String? = null,
    @JsonProperty("action_url")
    val actionUrl: String? = null,
    @JsonProperty("geofence")
    val geofence: NotificationGeofence? = null
)
