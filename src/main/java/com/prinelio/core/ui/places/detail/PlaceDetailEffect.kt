package com.prinelio.core.ui.places.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.util.AnalyticsManager

/**
 * Logs the place detail panel as a screen view each time it shows another place (the same event and
 * parameters as the place search screen); nothing while no place is shown.
 */
@Composable
fun PlaceDetailEffect(place: LocationDetail.PlaceData?) {
    // The effect is keyed on the id only. A new PlaceData with the same id logs nothing, while
    // going to null and back to the same place logs again.
    LaunchedEffect(place?.id) {
        place ?: return@LaunchedEffect
        AnalyticsManager.logScreenView(
            AnalyticsManager.EVENT_PLACE_DETAIL_VISIBLE,
            mapOf(
                AnalyticsManager.KEY_PLACE_ID to place.id,
                AnalyticsManager.KEY_PLACE_NAME to place.name,
                "type" to if (place.isParking) "parking" else "place"
            )
        )
    }
}
