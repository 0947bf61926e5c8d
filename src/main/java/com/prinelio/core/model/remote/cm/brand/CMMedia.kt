/*
 * An image URL plus an optional video URL, read from snake_case JSON keys and Parcelable.
 */
package com.prinelio.core.model.remote.cm.brand

import android.annotation.SuppressLint
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressLint("ParcelCreator")
@Parcelize
data class CMMedia(
    @JsonProperty("image_url") val imageUrl: String,
    @JsonProperty("video_url") val videoUrl: String?,
) : Parcelable
