/*
 * Pairs an integer id with the CMActionLink read from the JSON key action_link.
 */
package com.prinelio.core.model.remote.cm.action

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMTypeAheadSuggestion(
    val id: Int,
    @JsonProperty("action_link") val actionLink: CMActionLink,
)
