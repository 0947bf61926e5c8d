/*
 * A banner message parsed from JSON: an id plus its formats, ignoring unknown fields.
 */
package com.prinelio.client.data.model.api.banner

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class BannerMessage(
    val id: String,
    val formats: List<BannerMessageFormat>,
)
