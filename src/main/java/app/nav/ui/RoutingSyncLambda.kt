package app.nav.ui

import com.prinelio.core.ui.nav.IndoorNavViewModel

suspend inline fun IndoorNavViewModel.routingSync() {
    // This gets the route repository from its lazy holder on each call.
    routingRepository.get().updateRouteDetailData()
}
