/*
 * Selects the place found at the saved parking's POI location, and returns quietly if no parking
 * is saved or no place matches.
 */
package app.placesearch2

import com.prinelio.core.ui.places.search.PlaceSearchViewModel

suspend fun ParkingPoiSelector(
    this_ParkingPoiSelector: PlaceSearchViewModel,
) {
    val parking = this_ParkingPoiSelector.parkingRepository.get().getSavedParking()
    if (parking == null) {
        return
    }
    val place = this_ParkingPoiSelector.placesRepository.getPoi(parking.poiLocation)
    if (place == null) {
        return
    }
    // Selects with no action and no link, and all three flags false.
    this_ParkingPoiSelector.selectPlace(
        place,
        null,
        null,
        false,
        false,
        false
    )
}
