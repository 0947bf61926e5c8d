/*
 * Fires a fresh nav-permissions check trigger unless the route is empty, the first node is
 * External, or it is a Place without a Poi map location.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.nav

import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.store.RouteNode

import kotlinx.coroutines.flow.update

internal suspend fun StartNavViewModel.checkNavRouteCoroutine() {
    val arrivalNode: RouteNode = routingRepository.getActiveRouteNodes().firstOrNull() ?: return
    when (arrivalNode) {
        is RouteNode.Parking,
        is RouteNode.Pin -> {
            // do nothing
        }
        is RouteNode.Place -> {
            // A Place that does not resolve to a Poi also lands here, so the overlay is cleared
            // and no check fires.
            if ((placesRepository.getPlace(arrivalNode.placeId) as? Poi)?.mapLocation == null) {
                clearLocatingOverlay()
                return
            }
        }
        is RouteNode.External -> return
    }
    navPermissionsCheckTrigger.update { StartNavViewModel.NavPermissionsCheckTrigger() }
}
