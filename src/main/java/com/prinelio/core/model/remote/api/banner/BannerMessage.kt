/*
 * Pairs a banner id with its display formats; unknown JSON keys are ignored.
 */
package com.prinelio.core.model.remote.api.banner

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class BannerMessage(
    val id: String,
    val formats: List<BannerMessageFormat>,
)
