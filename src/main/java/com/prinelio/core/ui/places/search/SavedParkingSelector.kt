/*
 * When a parking place selection is shown, replaces it with a selection of the saved parking
 * spot's point of interest, or loads site details when nothing is saved or that point is not
 * found.
 */
package com.prinelio.core.ui.places.search

import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.local.parking.SavedParking
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.BottomPanel

suspend fun SavedParkingSelector(placeSearchViewModel: PlaceSearchViewModel) {
    val placeSelection = placeSearchViewModel.mutableBottomPanel.value as? BottomPanel.Detail.PlaceSelection
    // Any other panel, including a place selection that is not parking, leaves everything
    // unchanged.
    if (placeSelection == null || !placeSelection.isParking) {
        return
    }
    val parkingRepository: ParkingRepository = placeSearchViewModel.parkingRepository.get()
    val savedParking: SavedParking? = parkingRepository.getSavedParking()
    val parkingSite: Poi? = if (savedParking != null) {
        placeSearchViewModel.placesRepository.getPoi(savedParking.poiLocation)
    } else {
        null
    }
    if (parkingSite == null) {
        placeSearchViewModel.loadSiteDetails()
    } else {
        placeSearchViewModel.setBottomPanel(BottomPanel.Detail.PlaceSelection(parkingSite, true), false)
    }
}
