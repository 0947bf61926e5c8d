/*
 * Action link with a label, optional short label, icon URL and tint color, and a target URL. It
 * can be read from JSON and passed between Android components as a Parcelable, with the five
 * fields written and read back as strings in one fixed order.
 */
package com.prinelio.client.data.model.cm.action

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressLint("ParcelCreator")
data class CMActionLink(
        val label: String,
        @JsonProperty("short_label") val shortLabel: String? = null,
        @JsonProperty("icon_image_url") val iconImageUrl: String? = null,
        @JsonProperty("icon_tint_color") val iconTintColor: String? = null,
        val url: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcels carry no field names, so this order must match createFromParcel exactly, or the
     * values swap silently.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(shortLabel)
        out.writeString(iconImageUrl)
        out.writeString(iconTintColor)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CMActionLink> = object : Parcelable.Creator<CMActionLink> {
            // label and url are non-null, so the first and fifth reads are asserted with !!; the
            // other three may be null.
            override fun createFromParcel(parcel: Parcel): CMActionLink {
                return CMActionLink(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CMActionLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
