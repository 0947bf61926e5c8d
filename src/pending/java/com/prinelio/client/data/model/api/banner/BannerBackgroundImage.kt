/*
 * Jackson-parsed banner background image: the URL is required, while scale, height and width may
 * be absent.
 */
package com.prinelio.client.data.model.api.banner

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class BannerBackgroundImage(
    val url: String,
    val scale: BannerImageScale? = null,
    val height: Int? = null,
    val width: Int? = null,
)
