/*
 * Wraps one refresh of route detail data as a suspending function of CoroutineScope, so it can be
 * passed where a coroutine body is expected. The scope is not used.
 */
package app.nav.ui

import com.prinelio.core.ui.nav.ParkingArrivalExternalNavViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RoutingSyncCoroutine(
    private val viewModel: ParkingArrivalExternalNavViewModel,
    val completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.routingRepository.get().updateRouteDetailData()
    }
}
