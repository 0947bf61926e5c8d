package com.prinelio.core.model.local.place

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

/**
 * The user's travel to a place, as displayed in search results.
 */
abstract class PlaceTravel {
    /**
     * Use-site target puts the annotation on the generated getter, so overriding properties must
     * still supply a drawable resource id.
     */
    @get:DrawableRes
    abstract val iconRes: Int


    /**
     * Travel time to this place, in minutes.
     */
    @Parcelize
    data class TravelTime(
        @DrawableRes override val iconRes: Int,
        val timeMinutes: Int
    ) : PlaceTravel(), Parcelable

    /**
     * Distance to this place, in feet.
     */
    @Parcelize
    data class Distance(
        @DrawableRes override val iconRes: Int,
        val distanceFeet: Double
    ) : PlaceTravel(), Parcelable
}
