/*
 * Builds the welcome modal for the site at the given index. It decides whether to offer parking
 * and, for navigable sites, refreshes route state and destinationName first. It then publishes the
 * state and logs which parking option was shown; a missing site triggers back navigation.
 */
package com.prinelio.core.ui.welcome

import com.prinelio.core.model.remote.cm.place.detail.ParkingType
import com.prinelio.core.ui.base.LegacyNavTrigger
import com.prinelio.core.util.AnalyticsManager

internal suspend fun WelcomeViewModel.SiteModalLambda(index: Int, updateMode: Boolean) {
    val site = placesRepository.getSite(index)
    if (site != null) {
        // Parking shows when the site has any and arrival is either not required or already
        // reached; a null parkingStrictArrival counts as required.
        val strictParking = site.parkingType != ParkingType.NONE &&
            (site.parkingStrictArrival == false || locationRepository.hasArrived())
        if (site.navigationEnabled) {
            welcomeRepository.refreshRouteState()
            resolveDestinationName()
        }
        if (strictParking) {
            welcomeRepository.parkingPrompted = true
        }

        val modalState = WelcomeViewModel.WelcomeModalState(
            site.name,
            site.imageUrl,
            strictParking,
            updateMode,
            destinationName
        )
        _modalState.value = modalState

        // Hidden takes priority over update mode.
        val parkingOption = when {
            !strictParking -> "hidden"
            updateMode -> "update"
            else -> "save"
        }
        AnalyticsManager.trackModal(
            "WelcomeSiteModal",
            AnalyticsManager.withCommonProperties(
                mapOf(
                    "parkingOption" to parkingOption,
                    "navigationAllowed" to true
                )
            )
        )
    }
    selectedSite = site
    if (selectedSite == null) {
        navigation.send(LegacyNavTrigger.Back())
    }
}
