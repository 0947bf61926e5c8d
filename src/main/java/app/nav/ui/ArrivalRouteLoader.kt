/*
 * Refreshes the route nodes through the routing repository, then reads the active route nodes and
 * publishes them to the view model's modal flow. Because it is a suspending function of
 * CoroutineScope, it can be launched directly as a coroutine body. The scope argument is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import app.coroutines3.RouteNodesUpdate
import com.prinelio.core.ui.nav.ParkingArrivalExternalNavViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ArrivalRouteLoader(
    private val viewModel: ParkingArrivalExternalNavViewModel,
    val completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        viewModel.routingRepository.get().updateRouteNodes { RouteNodesUpdate()(it) }
        // This read runs after the update has finished, so the published value includes the
        // refreshed nodes.
        val activeRouteNodes2 = viewModel.routingRepository.get().getActiveRouteNodes2()
        viewModel.mutableModalFlow.value = activeRouteNodes2
    }
}
