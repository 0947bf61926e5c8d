package app.nav.ui

import com.prinelio.core.ui.nav.ParkingArrivalExternalNavViewModel

class RoutingSyncCoroutine(private val viewModel: ParkingArrivalExternalNavViewModel) {
    /**
     * Refreshes route detail data through the repository; it has no return value.
     */
    suspend fun run() {
        viewModel.routingRepository.get().updateRouteDetailData()
    }
}
