/*
 * Data channel read from JSON by Jackson; unknown fields are skipped, and JSON "url" maps to
 * channelUrl.
 */
package com.prinelio.client.data.model.local.manifest

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class DataChannel(
    @JsonProperty("label") val label: String,
    @JsonProperty("url") val channelUrl: String,
    @JsonProperty("active") var active: Boolean
)
