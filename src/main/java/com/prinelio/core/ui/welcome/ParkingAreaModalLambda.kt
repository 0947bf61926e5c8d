/*
 * Shows the parking-area modal for the point of interest at the given index, or navigates back
 * when there is none at that index.
 */
package com.prinelio.core.ui.welcome

import com.prinelio.core.ui.base.LegacyNavTrigger
import com.prinelio.core.util.AnalyticsManager

internal suspend fun WelcomeViewModel.ParkingAreaModalLambda(index: Int) {
    val poi = placesRepository.getPoi(index)
    if (poi != null) {
        selectedSite = placesRepository.findSite(poi)
        welcomeRepository.parkingPrompted = true
        // True once any parking spot is saved; passed in the slot that the site modal fills with
        // its update flag.
        val parkingEnabled = parkingRepository.savedParking() != null

        val modalState = WelcomeViewModel.WelcomeModalState(
            poi.name,
            poi.imageUrl,
            true,
            parkingEnabled,
            null
        )
        _modalState.value = modalState
        AnalyticsManager.trackSimpleEvent("WelcomeParkingAreaModal")
    }
    selectedPoi = poi
    if (selectedPoi == null) {
        navigation.send(LegacyNavTrigger.Back())
    }
}
