/*
 * Two lists of version patterns, read from not_supported and end_of_life, for checking app
 * versions through doesMatch.
 */
package com.prinelio.client.data.model.api.version

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class VersionList(
        @JsonProperty("not_supported") val notSupported: List<Version>,
        @JsonProperty("end_of_life") val endOfLife: List<Version>
)
