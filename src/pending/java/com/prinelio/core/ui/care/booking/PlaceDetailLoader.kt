/*
 * Fetches the place named by the booking route, adds a distance lookup for it, and publishes the
 * combined result as the view model's selected place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.care.booking

import com.prinelio.core.model.local.place.PlaceTravel

internal class PlaceDetailLoader(
    private val model: PriviBexViewModel,
) {
    suspend fun load() {
        // If no place is found, loading ends early and selectedPlace keeps its previous value.
        val place = this.model.placesRepository.get()
            .getPlace(this.model.bookingRoute.placeId) ?: return
        val extendedPlaceDetail = this.model.placeSearchOrchestrator.get()
            .startDistanceLookup(place)
        this.model.selectedPlace.value =
            PriviBexViewModel.PlaceData(
                name = place.name,
                displayName = extendedPlaceDetail.locationInfo,
                travelDistance = extendedPlaceDetail.distanceFeet?.let {
                    // If the lookup gave no distanceFeet, travelDistance stays null; otherwise the
                    // feet value is converted to Double.
                    PlaceTravel.Distance(
                        mode = extendedPlaceDetail.travelIcon,
                        distanceFeet = it.toDouble()
                    )
                },
                openStatus = extendedPlaceDetail.openStatus
            )
    }
}
