/*
 * Collects selected-place emissions for the indoor map fragment. For each non-null place, it
 * records the place id on the fragment helper and clears the view model's selection. It then
 * forwards any place other than the fragment's site as a place selection. Null emissions do
 * nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.indoor

import com.prinelio.core.model.db.place.Place
import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment
import kotlinx.coroutines.flow.FlowCollector

class SelectedPlaceCollector(
    private val fragment: IndoorMapFragment
) : FlowCollector<Place?> {
    override suspend fun emit(value: Place?) {
        if (value != null) {
            fragment.indoorFragmentHelper.currentPlaceId = value.id
            fragment.indoorViewModel.mutableSelectedPlace.value = null
            if (value != fragment.site) {
                fragment.placeSearchViewModel.setPlaceSelection(value, false, false)
                return
            }
        }
    }
}
