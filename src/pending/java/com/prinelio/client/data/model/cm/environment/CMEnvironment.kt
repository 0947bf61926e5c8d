/*
 * Set of endpoint URLs under one label, each filled from a snake_case JSON key.
 */
package com.prinelio.client.data.model.cm.environment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This is a plain class rather than a data class, so two instances are equal only by reference.
 * Only the banner and availability URLs may be null, and both default to null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CMEnvironment(
  @JsonProperty("label") val label: String,
  @JsonProperty("data_url") val dataUrl: String,
  @JsonProperty("search_url") val searchUrl: String,
  @JsonProperty("version_url") val versionUrl: String,
  @JsonProperty("network_url") val networkUrl: String,
  @JsonProperty("banner_url") val bannerUrl: String? = null,
  @JsonProperty("availability_url") val availabilityUrl: String? = null
)
