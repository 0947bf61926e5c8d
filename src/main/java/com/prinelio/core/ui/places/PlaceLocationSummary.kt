package com.prinelio.core.ui.places

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.place.OpenStatus
import com.prinelio.core.model.local.place.PlaceLocationInfo
import com.prinelio.core.model.local.place.PlaceTravel
import java.time.ZonedDateTime

/**
 * Address, travel distance, open status and next appointment of a location in the detail panel
 * (see [showPlaceDetails]); [estimatedMinutes] is the wait time, shown when known.
 */
@Composable
fun PlaceLocationSummary(
    modifier: Modifier = Modifier,
    locationInfo: PlaceLocationInfo?,
    distance: PlaceTravel?,
    openStatus: OpenStatus?,
    statusTime: ZonedDateTime?,
    estimatedMinutes: Int?,
) {
    // The parameters pair up by name: distance goes to travel, statusTime to nextAppointment and
    // estimatedMinutes to placeCount. A rename on either side must keep these pairs.
    showPlaceDetails(
        modifier = modifier,
        locationInfo = locationInfo,
        travel = distance,
        openStatus = openStatus,
        nextAppointment = statusTime,
        placeCount = estimatedMinutes,
    )
}
