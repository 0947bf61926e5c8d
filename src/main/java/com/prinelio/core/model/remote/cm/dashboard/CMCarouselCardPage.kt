/*
 * Holds one carousel card page read from remote JSON by Jackson. Every value, colours included, is
 * kept as a raw string, and only actionUrl is declared non-null.
 */
package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMCarouselCardPage(
    @JsonProperty("background_image_url") val backgroundImageUrl: String?,
    @JsonProperty("image_accessibility_description") val imageAccessibilityDescription: String?,
    @JsonProperty("background_overlay_color") val backgroundOverlayColorRGBA: String?,

    @JsonProperty("text_color") val textColorRGBA: String?,
    val title: String?,
    val subtitle: String?,
    @JsonProperty("button_background_color") val buttonBackgroundColorRGBA: String?,
    @JsonProperty("button_text_color") val buttonTextColorRGBA: String?,
    @JsonProperty("button_text") val buttonText: String?,
    @JsonProperty("action_url") val actionUrl: String
)
