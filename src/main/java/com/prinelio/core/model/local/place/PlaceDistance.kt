package com.prinelio.core.model.local.place

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Distance to a place
 */
@Parcelize
data class PlaceDistance(
    @DrawableRes val iconRes: Int,
    val distanceFeet: Double
) : Parcelable
