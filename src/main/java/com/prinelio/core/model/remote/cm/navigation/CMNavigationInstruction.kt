/*
 * Holds one navigation instruction read from JSON; acceptOnly is the only non-null field, while
 * the image URL, message and redirect place id may be null.
 */
package com.prinelio.core.model.remote.cm.navigation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMNavigationInstruction(
    @param:JsonProperty("accept_only")
    val acceptOnly: Boolean,
    @param:JsonProperty("image_url")
    val imageUrl: String?,
    val message: String?,
    @param:JsonProperty("redirect_place_id")
    val redirectPlaceId: Int?,
)
