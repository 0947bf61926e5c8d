package app.nav.ui

import com.prinelio.core.ui.nav.IndoorNavViewModel

suspend inline fun IndoorNavViewModel.routingSync() {
    // This fetches a fresh route repository from the provider on each call.
    routingRepositoryProvider.get().updateRouteDetailData()
}
