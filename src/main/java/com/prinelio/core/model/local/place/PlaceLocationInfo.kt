package com.prinelio.core.model.local.place

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Address lines for a place
 */
@Parcelize
data class PlaceLocationInfo(
    val line1: String?,
    val line2: String? = null,
    val line3: String? = null,
    val line4: String? = null,
) : Parcelable
