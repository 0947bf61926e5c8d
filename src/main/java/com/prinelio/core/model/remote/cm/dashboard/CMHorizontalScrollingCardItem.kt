/*
 * Item of a CMHorizontalScrollingCard, decoded by Jackson. It holds an image URL, a label, text
 * and overlay text colors, and an action URL.
 */
package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are ignored. Only the accessibility description is nullable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMHorizontalScrollingCardItem(
    @JsonProperty("image_url")
    val imageUrl: String,
    @JsonProperty("image_accessibility_description")
    val imageAccessibilityDescription: String?,
    @JsonProperty("text_color")
    val textColorRGBA: String,
    @JsonProperty("overlay_text_color")
    val overlayTextColorRGBA: String,
    val label: String,
    @JsonProperty("action_url")
    val actionUrl: String,
)
