/*
 * Forwards a GZMLocation to the view model's handleLocation and suspends until that call returns.
 */
package app.parking

import com.prinelio.core.ui.parking.spot.SpotParkingViewModel
import com.prinelio.ips.GZMLocation

private suspend fun SpotParkingLocationHandler(
    viewModel: SpotParkingViewModel,
    location: GZMLocation,
) {
    viewModel.handleLocation(location)
}
