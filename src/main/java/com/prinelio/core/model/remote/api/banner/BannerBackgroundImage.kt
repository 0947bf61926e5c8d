/*
 * Holds a banner background image as Jackson parses it; url is non-null, and the description,
 * scale and dimensions may be null.
 */
package com.prinelio.core.model.remote.api.banner

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class BannerBackgroundImage(
    val url: String,
    @JsonProperty("accessibility_description")
    val contentDescription: String?,
    val scale: BannerImageScale?,
    val height: Int?,
    val width: Int?,
)
