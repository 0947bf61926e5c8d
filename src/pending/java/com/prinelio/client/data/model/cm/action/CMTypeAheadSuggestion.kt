/*
 * A typeahead suggestion: a numeric id paired with the action link read from action_link.
 */
package com.prinelio.client.data.model.cm.action

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMTypeAheadSuggestion(
        val id: Int,
        @JsonProperty("action_link") val actionLink: CMActionLink
)
