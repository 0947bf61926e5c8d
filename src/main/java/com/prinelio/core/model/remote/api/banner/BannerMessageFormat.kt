/*
 * Describes one way to render a banner: its type, optional title and subtitle text with colors, a
 * background image or color, and a button with label, colors and action URL.
 */
package com.prinelio.core.model.remote.api.banner

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Snake_case JSON keys map to camelCase properties, and the key button_action fills
 * buttonActionUrl.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BannerMessageFormat(
    val type: BannerMessageType,
    val title: String?,
    @JsonProperty("title_color")
    val titleColor: String?,
    val subtitle: String?,
    @JsonProperty("subtitle_color")
    val subtitleColor: String?,
    @JsonProperty("background_image")
    val backgroundImage: BannerBackgroundImage?,
    @JsonProperty("background_color")
    val backgroundColor: String?,
    @JsonProperty("button_label")
    val buttonLabel: String?,
    @JsonProperty("button_label_color")
    val buttonLabelColor: String?,
    @JsonProperty("button_background_color")
    val buttonBackgroundColor: String?,
    @JsonProperty("button_action")
    val buttonActionUrl: String?,
)
