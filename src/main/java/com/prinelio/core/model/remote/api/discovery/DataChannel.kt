package com.prinelio.core.model.remote.api.discovery

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored, so extra manifest fields do not fail parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class DataChannel(
    @JsonProperty("id") val id: String,
    @JsonProperty("label") val label: String,
    @JsonProperty("default") val default: Boolean = false,
    @JsonProperty("internal") val internal: Boolean = false,
    @JsonProperty("published") val published: List<PublishedData> = emptyList(),
)
