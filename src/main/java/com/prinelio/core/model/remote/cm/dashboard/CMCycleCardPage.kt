/*
 * Describes one page's colors, image, title text, optional button styling and action URL as read
 * from JSON. Each annotated constructor parameter binds to the snake_case key named in its
 * JsonProperty annotation.
 */
package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys not declared here are skipped instead of failing the decode. Subtitle has no annotation, so
 * it is read from a key named subtitle.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMCycleCardPage (
    @param:JsonProperty("background_color") val backgroundColorRGBA: String,
    @param:JsonProperty("text_color") val textColorRGBA: String,

    @param:JsonProperty("image_url") val imageUrl: String,
    @param:JsonProperty("image_accessibility_description") val imageAccessibilityDescription: String?,

    @param:JsonProperty("line_title") val title: String,
    val subtitle: String?,

    @param:JsonProperty("button_background_color") val buttonBackgroundColorRGBA: String?,
    @param:JsonProperty("button_text_color") val buttonTextColorRGBA: String?,
    @param:JsonProperty("button_text") val buttonText: String?,
    @param:JsonProperty("action_url") val actionUrl: String

)
