/*
 * Carries one navigation instruction: a required accept_only flag plus an optional image URL,
 * message and redirect place id, each of which may be null.
 */
package com.prinelio.client.data.model.cm.navigation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped, so extra fields don't fail parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMNavigationInstruction(
    @JsonProperty("accept_only") val acceptOnly: Boolean,
    @JsonProperty("image_url") val imageUrl: String?,
    val message: String?,
    @JsonProperty("redirect_place_id") val redirectPlaceId: Int?
)
