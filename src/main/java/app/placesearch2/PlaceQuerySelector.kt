/*
 * Loads a place from a unit string and selects it with no action or link, passing filterLayerOn as
 * the first flag; if no place is found, nothing is selected.
 */
package app.placesearch2

import com.prinelio.core.ui.places.search.PlaceSearchViewModel

suspend fun PlaceQuerySelector(
    this_PlaceQuerySelector: PlaceSearchViewModel,
    unit: String,
    filterLayerOn: Boolean,
) {
    val foundPlace = this_PlaceQuerySelector.placesRepository.loadPlace(unit)
    if (foundPlace != null) {
        this_PlaceQuerySelector.selectPlace(
            foundPlace,
            null,
            null,
            filterLayerOn,
            false,
            false
        )
    }
}
