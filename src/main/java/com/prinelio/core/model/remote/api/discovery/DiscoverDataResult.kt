package com.prinelio.core.model.remote.api.discovery

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** The discovery answer: the channels the environment offers, each with its published data. */
@JsonIgnoreProperties(ignoreUnknown = true)
class DiscoverDataResult(
    @JsonProperty("channels") val channels: List<DataChannel> = emptyList(),
)
