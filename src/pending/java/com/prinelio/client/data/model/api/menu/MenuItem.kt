/*
 * Holds a single menu entry: a required name plus optional description, calories and image_url.
 * The entry can be parsed from JSON, flattened into a Parcel as four strings, and shown as a row
 * in the food menu list through FoodMenuViewItem. Its parcel block is nested inside the
 * MenuCategories parcel, so its size and order affect every reader above it.
 */
package com.prinelio.client.data.model.api.menu

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.client.data.model.local.food.FoodMenuViewItem

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressLint("ParcelCreator")
class MenuItem(
        val name: String,
        val description: String?,
        val calories: String?,
        @JsonProperty("image_url") val imageUrl: String?
): Parcelable,
        FoodMenuViewItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(name)
            // writeString accepts null, so missing optional fields still take their slot and keep
            // the four-string layout fixed.
            writeString(description)
            writeString(calories)
            writeString(imageUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<MenuItem> {
            override fun createFromParcel(parcel: Parcel): MenuItem =
                    with (parcel) {
                        // The four reads fill name, description, calories and imageUrl in the same
                        // order they were written; a null written earlier comes back as null.
                        MenuItem(
                                readString(),
                                readString(),
                                readString(),
                                readString()
                        )
                    }

            override fun newArray(size: Int): Array<MenuItem?> =
                    arrayOfNulls<MenuItem>(size)
        }
    }

    // View type of a single menu item in the food menu list
    override fun getFoodMenuViewType(): Int = 1
}
