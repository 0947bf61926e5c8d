package com.prinelio.core.model.remote.api.care

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A provider a user can get care from.
 *
 * @param rating the provider's rating, if any
 * @param ratingCount # of ratings received, if any
 * @param imageUrl url of image that should be displayed, if any
 */
@JsonIgnoreProperties(ignoreUnknown=true)
data class CareProvider(
    val id: String,
    val displayName: String,
    val rating: Float?,
    val ratingCount: Int?,
    @JsonProperty(value="image") val imageUrl: String?,
)
