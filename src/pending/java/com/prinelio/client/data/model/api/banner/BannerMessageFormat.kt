/*
 * Describes how one banner format is shown: title, subtitle, colors, background image and a
 * button, read from snake_case JSON keys. Only the type is required; every other field defaults to
 * null when absent, and unknown keys are ignored.
 */
package com.prinelio.client.data.model.api.banner

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Colors and the button action stay raw strings; nothing here parses or checks them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BannerMessageFormat(
    val type: BannerMessageType,
    val title: String? = null,
    @JsonProperty(value = "title_color")
    val titleColor: String? = null,
    val subtitle: String? = null,
    @JsonProperty(value = "subtitle_color")
    val subtitleColor: String? = null,
    @JsonProperty(value = "background_image")
    val backgroundImage: BannerBackgroundImage? = null,
    @JsonProperty(value = "background_color")
    val backgroundColor: String? = null,
    @JsonProperty(value = "button_label")
    val buttonLabel: String? = null,
    @JsonProperty(value = "button_label_color")
    val buttonLabelColor: String? = null,
    @JsonProperty(value = "button_background_color")
    val buttonBackgroundColor: String? = null,
    @JsonProperty(value = "button_action")
    val buttonActionUrl: String? = null,
)
