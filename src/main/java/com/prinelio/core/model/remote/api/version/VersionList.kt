/*
 * Holds two lists of Version entries, read from the JSON keys not_supported and end_of_life; when
 * Jackson reads it, any other keys are ignored.
 */
package com.prinelio.core.model.remote.api.version

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@Serializable
@StabilityInferred(parameters = 0)
data class VersionList(
    @JsonProperty("not_supported")
    val notSupported: List<Version>,
    @JsonProperty("end_of_life")
    val endOfLife: List<Version>
)
