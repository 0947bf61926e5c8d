/*
 * Starts navigation to a practice location: it clears the disclosure flag, refreshes route detail
 * data, then hands an external route node built from the location's name and destination
 * coordinates to external navigation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.model.db.physician.PracticeLocation
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.ui.nav.StartNavViewModel

/**
 * Navigate to a specific place.
 */
suspend inline fun StartNavViewModel.startNavigateToPlace(location: PracticeLocation) {
    disclosureShown = false
    routingRepository.updateRouteDetailData()
    triggerExternalNavigation(
        RouteNode.External(
            null,
            location.name,
            false,
            location.destinationCoordinates.latitude,
            location.destinationCoordinates.longitude,
        ),
    )
}
