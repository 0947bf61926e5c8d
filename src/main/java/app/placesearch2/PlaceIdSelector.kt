/*
 * Looks up a place by id and branches: a Site goes to SiteSelector, and any other place starts a
 * search on its id; unknown ids do nothing.
 */
package app.placesearch2

import androidx.lifecycle.viewModelScope
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import kotlinx.coroutines.launch

suspend fun PlaceIdSelector(
    this_PlaceIdSelector: PlaceSearchViewModel,
    placeId: Int,
) {
    val foundPlace = this_PlaceIdSelector.placesRepository.getPlace(placeId)
    if (foundPlace != null) {
        when (foundPlace) {
            is Site -> {
                // Launched, not awaited, so this function returns before the site is set.
                this_PlaceIdSelector.viewModelScope.launch { SiteSelector(this_PlaceIdSelector, foundPlace.id) }
            }
            else -> {
                this_PlaceIdSelector.startSearch(foundPlace.id)
            }
        }
    }
}
