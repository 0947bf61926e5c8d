/*
 * Holds one environment's service endpoints as read from JSON: a label plus URLs for data,
 * discovery, channels, search, version, network, banner, navis, wait-time feed and link services.
 */
package com.prinelio.core.model.remote.cm.environment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped. Only bannerUrl and waitTimeFeedUrl are nullable with null
 * defaults. The key care_map_url is stored in melreTraUrl.
 */
@JsonIgnoreProperties( ignoreUnknown = true)
class CMEnvironment(
    @JsonProperty(value = "label") val label: String,
    @JsonProperty(value = "data_url") val dataUrl: String,
    @JsonProperty(value = "discovery_service_url") val discoveryUrl: String,
    @JsonProperty(value = "discovery_service_channels_url") val channelsUrl: String,
    @JsonProperty(value = "search_url") val searchUrl: String,
    @JsonProperty(value = "version_url") val versionUrl:String,
    @JsonProperty(value = "network_url") val networkUrl: String,
    @JsonProperty(value = "banner_url") val bannerUrl: String? = null,
    @JsonProperty(value = "care_map_url") val melreTraUrl: String,
    @JsonProperty(value = "navis_url") val navisUrl: String,
    @JsonProperty(value = "waittime_feed_url") val waitTimeFeedUrl: String? = null,
    @JsonProperty(value = "link_url") val linkUrl: String,
)
