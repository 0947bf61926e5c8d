@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.ui.nav.StartNavViewModel

/**
 * Opens the last node of the active route: a dropped pin, or the place it points to.
 */
internal suspend fun RouteNodeLambda(model: StartNavViewModel) {
    // An empty route returns without opening anything.
    val destinationPoint =
        model.routingRepository.getActiveRouteNodes().lastOrNull()
            ?: return
    // Only pin and place nodes open a view; other node kinds are ignored.
    return when(destinationPoint) {
        is RouteNode.Pin -> {
            model.openDroppedPin(destinationPoint.pin)
        }
        is RouteNode.Place -> {
            // A place id that no longer loads returns without opening.
            model.openPlace(
                model.placesRepository.getPlace(destinationPoint.placeId) ?: return
            )
        }
        else -> {}
    }
}
