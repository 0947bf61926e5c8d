/*
 * Describes a ranked care location read from JSON, where waitMinutes comes from the waitTime key
 * and may be null.
 */
package com.prinelio.core.model.remote.api.care

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown=true)
data class CarePlace(
    val id: String,
    val contextIds: ContextIds,
    val rank: Int,
    @JsonProperty(value="waitTime") val waitMinutes: Int?,
    val meta: CarePlaceMetadata,
) {
    /**
     * Both getters have no backing field, so they stay out of the constructor, equals and
     * toString.
     */
    val displayLocationProviderSelection: Boolean
        get() = meta.displayLocationProviderSelection
    val gozioId: Int
        get() = contextIds.gozioExternalId
}
