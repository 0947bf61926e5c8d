package com.prinelio.core.model.remote.push

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The visible part of a message push. Only the body is required; title, image, visibility rule,
 * action and geofence may be missing.
 */
@Serializable
data class NotificationMessage(
    val title: String? = null,
    @SerialName("body")
    val message: String,
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("visibility_rule")
    val visibilityRule: String? = null,
    val action: Action? = null,
    val geofence: NotificationGeofence? = null,
) {
    /**
     * What tapping the notification opens.
     */
    @Serializable
    data class Action(
        @SerialName("primary_link")
        val primaryLink: String? = null,
    )
}
