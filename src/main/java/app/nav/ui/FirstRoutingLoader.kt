/*
 * Produces a suspend block that returns the first active route node, or null when there is none.
 */
package app.nav.ui

import com.prinelio.core.ui.nav.IndoorNavViewModel
import kotlinx.coroutines.CoroutineScope

fun FirstRoutingLoader(
    viewModel: IndoorNavViewModel,
): suspend CoroutineScope.() -> Any? = {
    viewModel.routingRepository.get().getActiveRouteNodes().firstOrNull()
}
