/*
 * Clears the pending site-selection flag and the results, then sets the pin's site and selects the
 * pin, in that order.
 */
package app.placesearch2

import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.ui.places.search.PlaceSearchViewModel

suspend fun DroppedPinHandler(
    this_DroppedPinHandler: PlaceSearchViewModel,
    droppedPin: DroppedPin,
) {
    this_DroppedPinHandler.siteSelectionPending = false
    this_DroppedPinHandler.clearResults(true)
    // Passes false to setSite, where SiteSelector passes true.
    this_DroppedPinHandler.setSite(
        this_DroppedPinHandler.placesRepository.getSite(droppedPin.mapSiteId),
        false
    )
    this_DroppedPinHandler.selectDroppedPin(droppedPin, false)
}
