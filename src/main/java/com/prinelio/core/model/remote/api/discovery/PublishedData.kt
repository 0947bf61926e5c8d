package com.prinelio.core.model.remote.api.discovery

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One published data set of a channel: the client type and data spec it was built for, its
 * version, and where its manifest is.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class PublishedData(
    @JsonProperty("clientType") val clientType: String,
    @JsonProperty("dataSpecVersion") val dataSpecVersion: Int,
    @JsonProperty("publishVersion") val publishVersion: Int,
    @JsonProperty("manifestUrl") val manifestUrl: String,
)
