/*
 * Starts a route to a dropped pin. It refreshes the route detail data, then logs an analytics
 * event with the pin's site, building, floor and coordinates. Only after that does it append the
 * pin as a route node and reload saved parking. All steps run in sequence within one suspend call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import app.coroutines3.RouteNodeAdder
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.ui.nav.StartNavViewModel
import com.prinelio.core.util.AnalyticsManager

class DroppedPinRouteAction(
    private val model: StartNavViewModel,
    private val pin: DroppedPin,
    private val index: Int?
) {
    suspend fun run() {
        val routingRepository = model.routingRepository
        model.disclosureShown = false
        routingRepository.updateRouteDetailData()
        val analyticsManager = AnalyticsManager.Companion
        val eventParams = mutableMapOf<String, Any>(
            "site" to pin.mapSiteId,
            "building" to pin.mapBuildingId,
            "floor" to pin.mapFloorId,
            "x" to pin.x,
            "y" to pin.y
        )
        // The index is added only when it is given, so a null index logs exactly five parameters.
        if (index != null) {
            eventParams["index"] = index
        }
        analyticsManager.logEvent("LetsGoDroppedPin", eventParams)
        routingRepository.routeDetailData
            .updateData(RouteNodeAdder(RouteNode.Pin(pin)))
        model.loadSavedParking()
    }
}
