/*
 * Jackson reads one place reference inside a curated section: the JSON key id fills placeId, and
 * other keys are dropped.
 */
package com.prinelio.core.model.remote.cm.curated

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMCuratedPlace(
    @JsonProperty("id")
    val placeId: Int,
)
