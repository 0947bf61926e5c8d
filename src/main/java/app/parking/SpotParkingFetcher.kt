/*
 * Suspends on the view model's fetch and returns its result unchanged.
 */
package app.parking

import com.prinelio.core.ui.parking.spot.SpotParkingViewModel

private suspend fun SpotParkingFetcher(
    viewModel: SpotParkingViewModel,
): Any? {

    return viewModel.fetch()
}
