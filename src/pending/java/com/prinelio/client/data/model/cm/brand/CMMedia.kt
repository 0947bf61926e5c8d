/*
 * Media reference with a required image URL and an optional video URL, read from JSON by Jackson
 * and sent through Android Parcels by hand. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order, image then video.
 */
package com.prinelio.client.data.model.cm.brand

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@SuppressLint("ParcelCreator")
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMMedia(
    @JsonProperty("image_url") val imageUrl: String,
    @JsonProperty("video_url") val videoUrl: String?,
) : Parcelable {

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(videoUrl)
    }

    companion object CREATOR : Parcelable.Creator<CMMedia> {
        override fun createFromParcel(parcel: Parcel): CMMedia {
            // Reads in the written order; the !! throws if the image string comes back null.
            return CMMedia(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<CMMedia?> {
            return arrayOfNulls(size)
        }
    }
}
