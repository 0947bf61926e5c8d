/*
 * Sets or clears the parking marker on the map marker state. When showParking is true, the state
 * gets a marker coloured from ConnectColors; otherwise it gets null.
 */
package app.parking

import com.prinelio.core.platform.ui.theme.ConnectColors
import com.prinelio.map.ui.compose.GZMMapMarker
import com.prinelio.map.ui.compose.GZMMapMarkerState

private suspend fun ParkingMarkerUpdater(
    markerState: GZMMapMarkerState,
    connectColors: ConnectColors,
    showParking: Boolean,
) {
    val parkingMarker = GZMMapMarker.Parking(
        containerColor = connectColors.extended.parkingMarker,
        iconTintColor = connectColors.extended.parkingMarkerSelected,
    )

    markerState.parkingMarker = if (showParking) parkingMarker else null
}
