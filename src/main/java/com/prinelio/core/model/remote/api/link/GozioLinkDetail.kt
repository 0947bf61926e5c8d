/*
 * Carries a link's channel, feature, alias and nested data object as non-null values, plus a
 * nullable title, description and image URL, with snake_case JSON keys mapped onto camelCase
 * properties.
 */
package com.prinelio.core.model.remote.api.link

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@StabilityInferred(parameters = 0)
@JsonIgnoreProperties(ignoreUnknown = true)
data class GozioLinkDetail(
    val channel: String,
    val feature: String,
    @JsonProperty("link_alias")
    val linkAlias: String,
    @JsonProperty("link_data")
    val linkData: GozioLinkData,
    val title: String?,
    @JsonProperty("content_description")
    val contentDescription: String?,
    @JsonProperty("image_url")
    val imageUrl: String?,
)
