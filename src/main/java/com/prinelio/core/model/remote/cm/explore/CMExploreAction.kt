/*
 * Describes one explore action read from JSON: a required label, an optional icon image URL and
 * tint, and a target url.
 */
package com.prinelio.core.model.remote.cm.explore

import android.annotation.SuppressLint

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the icon fields, url is non-nullable and has a constructor default.
 */
@SuppressLint("ParcelCreator")
@JsonIgnoreProperties( ignoreUnknown = true)
data class CMExploreAction(
    val label: String,
    @JsonProperty(value = "icon_image_url") val iconImageUrl: String? = null,
    @JsonProperty(value = "icon_tint_color") val iconTintColorRGBA: String? = null,
    val url: String = ""
)
