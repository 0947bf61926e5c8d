/*
 * Labelled image URL read by Jackson, where JSON "tint_color" maps to tintColor, which defaults to
 * null.
 */
package com.prinelio.client.data.model.cm.brand

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMImage (
    val label: String,
    val url: String,
    @JsonProperty("tint_color")
    val tintColor: String? = null,
)
