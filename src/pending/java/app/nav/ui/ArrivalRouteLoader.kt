@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import app.coroutines3.RouteNodesUpdate
import com.prinelio.core.ui.nav.ParkingArrivalExternalNavViewModel

class ArrivalRouteLoader(private val viewModel: ParkingArrivalExternalNavViewModel) {
    /**
     * Route nodes are updated before being read, so the modal receives the refreshed active nodes.
     */
    suspend fun load() {
        viewModel.routingRepository.get().routeDetailDataStore.updateRouteNodes(RouteNodesUpdate(2, null))
        val activeRouteNodes2 = viewModel.routingRepository.get().getActiveRouteNodes2()
        viewModel.mutableModalFlow.value = activeRouteNodes2
    }
}
