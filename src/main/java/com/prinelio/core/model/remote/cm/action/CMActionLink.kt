/*
 * Holds one action link read from JSON by Jackson, with snake_case keys mapped through
 * @JsonProperty. It is Parcelable, so it can travel through an Android Parcel or Bundle.
 */
package com.prinelio.core.model.remote.cm.action

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Unknown JSON keys are ignored instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class CMActionLink(
    val label: String,
    @JsonProperty("short_label") val shortLabel: String? = null,
    @JsonProperty("icon_image_url") val iconImageUrl: String? = null,
    @JsonProperty("icon_tint_color") val iconTintColorRBGA: String? = null,
    /**
     * Eg. [ACTION_TYPE_PHONE].
     */
    val type: String? = null,
    /**
     * Defaults to an empty string.
     */
    val url: String = "",
    @JsonProperty("visibility_rule") val visibilityRule: String? = null,
): Parcelable
