/*
 * Holds one named menu parsed from JSON, with its categories and display_times schedule, and
 * carries it through an Android Parcel. Writing and reading mirror each other: the name, then a
 * category count, then each category, then the schedule. A Parcel is read strictly in order, so a
 * field added on one side must sit at the same position on the other.
 */
package com.prinelio.client.data.model.api.menu

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressLint("ParcelCreator")
class Menu(
        val name: String,
        val categories: List<MenuCategories>,
        @JsonProperty("display_times") val displayTimes: MenuDisplaySchedule
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            // The count tells the reader how many category blocks follow; for example, two
            // categories write the int 2 and then two blocks back to back.
            writeInt(categories.size)
            categories.forEach { it.writeToParcel(this, flags) }
            displayTimes.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Menu>  = object : Parcelable.Creator<Menu> {
            override fun createFromParcel(parcel: Parcel): Menu =
                with (parcel) {
                    Menu(
                        readString(),
                        (0 until readInt())
                            .map { MenuCategories.CREATOR.createFromParcel(this) },
                        MenuDisplaySchedule.CREATOR.createFromParcel(this)
                    )
                }

            override fun newArray(size: Int) = arrayOfNulls<Menu>(size)
        }
    }
}
