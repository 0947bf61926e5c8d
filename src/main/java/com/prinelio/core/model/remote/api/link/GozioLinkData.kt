/*
 * Wraps the single string found under the gozio_link key of a link's data object; Jackson ignores
 * any other keys there.
 */
package com.prinelio.core.model.remote.api.link

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@StabilityInferred(parameters = 0)
@JsonIgnoreProperties(ignoreUnknown = true)
data class GozioLinkData(
    @JsonProperty("gozio_link")
    val gozioLink: String,
)
