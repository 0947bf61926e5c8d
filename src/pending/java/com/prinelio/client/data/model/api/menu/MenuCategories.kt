/*
 * Holds a named category of menu items, read from JSON or from a Parcel. The parcel layout is the
 * name, then an item count, then each MenuItem written by its own writeToParcel. Menu embeds this
 * layout inside its own parcel, so it must stay in step with Menu's reader.
 */
package com.prinelio.client.data.model.api.menu

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressLint("ParcelCreator")
class MenuCategories(
        val name: String,
        val items: List<MenuItem>
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(name)
            // Without this count, the reader could not tell where the item list ends and the
            // following data begins.
            writeInt(items.size)
            items.forEach{ it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuCategories> = object: Parcelable.Creator<MenuCategories> {
            override fun createFromParcel(parcel: Parcel): MenuCategories =
                    with (parcel) {
                        MenuCategories(
                                readString(),
                                (0 until readInt()).map { MenuItem.CREATOR.createFromParcel(this) }
                        )
                    }

            override fun newArray(size: Int) = arrayOfNulls<MenuCategories>(size)
        }
    }
}
