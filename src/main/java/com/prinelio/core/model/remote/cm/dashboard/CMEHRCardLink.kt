/*
 * Link model decoded by Jackson from snake_case JSON keys, holding a title, an action URL, an icon
 * image URL and a nullable icon tint color.
 */
package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMEHRCardLink(

    val title: String,

    @JsonProperty("action_url")
    val actionUrl: String,

    @JsonProperty("icon_image_url")
    val iconImageUrl: String,

    @JsonProperty("icon_tint_color")
    val iconTintColorRGBA: String?
)
