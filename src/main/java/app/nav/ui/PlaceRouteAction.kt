/*
 * Adds a place to the current route and then reloads saved parking.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.ui.nav.StartNavViewModel
import app.coroutines3.RouteNodeAdder

class PlaceRouteAction(
    private val model: StartNavViewModel,
    private val placeId: Int
) {
    suspend fun run() {
        val routingRepository = model.routingRepository
        val poi = model.placesRepository.getPoi(placeId)
        // Falls back to the given id when the lookup returns null, so an unknown place 42 still
        // becomes RouteNode.Place(42).
        val pId = poi?.id ?: placeId
        routingRepository.routeDetailData
            .updateData(RouteNodeAdder(RouteNode.Place(pId)))
        model.loadSavedParking()
    }
}
