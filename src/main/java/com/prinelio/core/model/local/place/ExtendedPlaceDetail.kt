/*
 * Joins a stored place with its rank, location info, travel data, open status, favorite flag and
 * wait time, and reduces it to a PlaceSummary for display. Only one travel measure reaches the
 * summary, and rank and isFavorite are not carried over.
 */
package com.prinelio.core.model.local.place

import androidx.annotation.DrawableRes
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.remote.api.waittime.WaitTime
import java.time.ZonedDateTime

data class ExtendedPlaceDetail(
    val place: Place,
    val rank: Float,
    val locationInfo: PlaceLocationInfo?,
    @DrawableRes
    val travelIcon: Int,
    val distanceFeet: Double?,
    val travelTimeMins: Int?,
    val openStatus: OpenStatus?,
    val isFavorite: Boolean,
    val waitTime: WaitTime?
) {
    //use travel time instead of distance when requested
    fun toPlaceSummary(
        show24HourTime: Boolean = false,
        updatedAt: ZonedDateTime? = null,
        debugData: PlaceSummaryDebugData? = null
    ): PlaceSummary {
        // When show24HourTime is true only travelTimeMins is used, so a null time gives null
        // travel even if distanceFeet is set; when it is false only distanceFeet is used, with the
        // same rule.
        val travel = if (show24HourTime) {
            travelTimeMins?.let { PlaceTravel.TravelTime(travelIcon, it) }
        } else {
            distanceFeet?.let { PlaceTravel.Distance(travelIcon, it) }
        }

        return PlaceSummary(
            name = place.name,
            locationInfo = locationInfo,
            imageUrl = place.imageUrl,
            travel = travel,
            openStatus = openStatus,
            nextAppointment = updatedAt,
            waitTimeMinutes = waitTime?.waitTimeMinsNullable,
            debugData = debugData
        )
    }
}
