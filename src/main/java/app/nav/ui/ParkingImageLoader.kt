/*
 * Refreshes route detail data, then publishes the image URL of the saved parking's POI to
 * modalState.
 */
package app.nav.ui

import com.prinelio.core.ui.nav.ParkingArrivalViewModel

class ParkingImageLoader(private val viewModel: ParkingArrivalViewModel) {
    suspend fun load() {
        viewModel.routingRepository.updateRouteDetailData()
        val parking = viewModel.parkingRepository.getSavedParking()
        if (parking == null) {
            viewModel.modalState.value = null
            return
        }
        val poi = parking.poiLocation
        val separateNavStartLocation = if (poi != null) {
            viewModel.placesRepository.findPoi(poi)
        } else {
            null
        }
        // let runs on a null receiver too, so modalState becomes null when the POI location is
        // missing or the lookup finds nothing.
        separateNavStartLocation?.imageUrl.let {
            viewModel.modalState.value = it
        }
    }
}
