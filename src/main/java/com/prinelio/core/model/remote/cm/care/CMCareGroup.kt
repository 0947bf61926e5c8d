package com.prinelio.core.model.remote.cm.care

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A care group with its label and icon, and the category and curated list
 * external ids it refers to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMCareGroup (
    val id: String,
    val label: String,

    @JsonProperty("icon_image_url")
    val iconImageUrl: String,

    @JsonProperty("icon_tint_color")
    val iconTintColorRGBA: String? = null,

    @JsonProperty("category_external_id")
    val categoryExternalIds : List<Int> = listOf(),

    @JsonProperty("list_external_id")
    val curatedListExternalId: Int? = null
)
