/*
 * Suspends until the view model's refresh call completes and returns nothing.
 */
package app.parking

import com.prinelio.core.ui.parking.spot.SpotParkingViewModel

private suspend fun SpotParkingRefresher(
    viewModel: SpotParkingViewModel,
) {

    viewModel.refresh()
}
