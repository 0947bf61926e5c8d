/*
 * Reacts to route-node results. A null value is ignored. A non-null list clears the modal flow,
 * pops the back stack of the enclosing indoor nav fragment's parent, and then starts routing with
 * an arrival prompt.
 */
package app.nav.ui

import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.ui.nav.ParkingArrivalExternalNavDialog
import com.prinelio.core.ui.nav.ParkingArrivalExternalNavViewModel
import kotlinx.coroutines.flow.FlowCollector

class ExternalNavResultCollector(private val dialog: ParkingArrivalExternalNavDialog) : FlowCollector<List<RouteNode>?> {
    override suspend fun emit(value: List<RouteNode>?) {
        if (value != null) {
            dialog.viewModel.let {
                (it as ParkingArrivalExternalNavViewModel).mutableModalFlow.value = null
            }
            (dialog.parentFragment as? IndoorNavFragment)?.parentFragmentManager?.popBackStack()
            // When the dialog no longer has a context, routing is skipped, but the modal has
            // already been cleared and the back stack popped.
            dialog.context?.let {
                dialog.actionHandler.routeWithArrivalPrompt(it, value, true)
            }
        }
    }
}
