/*
 * Starts a route to a saved parking spot. It clears the current route, logs an analytics event,
 * sets the spot as the destination and reloads the saved parking.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.model.local.parking.SavedParking
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.ui.nav.StartNavViewModel
import com.prinelio.core.util.AnalyticsManager

internal suspend fun StartParkingLambda(model: StartNavViewModel, parking: SavedParking) {
    val routes = model.routingRepository
    model.disclosureShown = false
    routes.clearRoute()
    val site = model.placesRepository.getSite(parking.siteId)
    // If the site is not found, the type is empty. parkedDuration is the current time minus the
    // timestamp, so a timestamp of 1,000 at a time of 91,000 gives 90,000.
    AnalyticsManager.trackEvent(
        "LetsGoParking",
        mapOf(
            "site" to parking.siteId,
            "building" to parking.buildingId,
            "floor" to parking.floorId,
            "x" to parking.point.x,
            "y" to parking.point.y,
            "type" to (site?.parkingType?.name ?: ""),
            "parkedDuration" to System.currentTimeMillis() - parking.timestamp
        )
    )
    routes.setDestination(RouteNode.Parking(parking))
    model.loadSavedParking()
}
