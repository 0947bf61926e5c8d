/*
 * Models a location's detail as one of two closed cases, a known place or a dropped map pin;
 * callers can read address, distance, buttons and saved state through the base type without
 * checking which case it is.
 */
package com.prinelio.core.model.local.place

import com.prinelio.core.model.local.map.DroppedPin
import java.time.ZonedDateTime

/**
 * Sealed, so a when over it is exhaustive with just the PlaceData and PinData branches.
 */
sealed class LocationDetail {

    abstract val locationInfo: PlaceLocationInfo?
    abstract val distance: PlaceTravel.Distance?
    abstract val buttons: LocationButtons
    abstract val saved: Boolean

    data class PlaceData(
        val isParking: Boolean,
        val id: Int,
        val name: String,
        val description: String,
        override val locationInfo: PlaceLocationInfo?,
        val media: List<Any>,
        override val distance: PlaceTravel.Distance?,
        val openStatus: OpenStatus?,
        val hours: List<Any>,
        val nextAppointment: ZonedDateTime?,
        val waitTimeMinutes: Int?,
        override val buttons: LocationButtons,
        override val saved: Boolean,
        val disclaimer: String?
    ) : LocationDetail()

    data class PinData(
        val pin: DroppedPin,
        override val locationInfo: PlaceLocationInfo?,
        override val distance: PlaceTravel.Distance?,
        override val buttons: LocationButtons,
        override val saved: Boolean,
        val namePinPromptResId: Int?
    ) : LocationDetail()
}
