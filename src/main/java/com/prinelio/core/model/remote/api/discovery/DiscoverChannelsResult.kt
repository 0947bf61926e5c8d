package com.prinelio.core.model.remote.api.discovery

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** The channel list of an environment, without their published data. */
@JsonIgnoreProperties(ignoreUnknown = true)
class DiscoverChannelsResult(
    @JsonProperty("channels") val channels: List<DataChannelMetadata> = emptyList(),
)
