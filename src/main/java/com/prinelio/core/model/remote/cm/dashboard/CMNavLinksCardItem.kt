/*
 * Holds one navigation link on a dashboard card, read from JSON by Jackson: an icon image URL with
 * optional tint and accessibility text, a label with its colors, and the URL to open.
 */
package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are skipped rather than failing; label has no JsonProperty, so it binds to the
 * key "label".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMNavLinksCardItem(

    @JsonProperty("icon_tint_color")
    val iconTintColorRGBA: String?,

    @JsonProperty("icon_image_url")
    val imageUrl: String,

    @JsonProperty("image_accessibility_description")
    val imageAccessibilityDescription: String?,

    @JsonProperty("text_color")
    val textColorRGBA: String,

    @JsonProperty("overlay_text_color")
    val overlayTextColorRGBA: String,

    val label: String,

    @JsonProperty("url")
    val actionUrl: String,
)
