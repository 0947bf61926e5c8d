package app.nav.ui

import com.prinelio.core.model.db.place.Place
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.ui.nav.ParkingArrivalExternalNavDialog
import com.prinelio.core.ui.nav.ParkingArrivalExternalNavViewModel
import kotlinx.coroutines.flow.FlowCollector

class ExternalNavResultCollector(private val dialog: ParkingArrivalExternalNavDialog) : FlowCollector<List<Place>?> {
    /**
     * A null list is ignored; only a non-null result clears the modal, updates the parent and
     * starts routing.
     */
    override suspend fun emit(value: List<Place>?) {
        if (value != null) {
            dialog.viewModelLazy.value.let {
                (it as ParkingArrivalExternalNavViewModel).mutableModalFlow.value = null
            }
            (dialog.parentFragment as? IndoorNavFragment)?.y()?.U()
            // Routing needs a context, so nothing is routed once the dialog is detached.
            dialog.context?.let {
                dialog.actionHandler.routeWithArrivalPrompt(it, value, true)
            }
        }
    }
}
