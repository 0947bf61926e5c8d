/*
 * Handles a tap on a saved favourite (kind 0) or a recent place (any other kind) in the search
 * list: it logs an analytics event with the tapped index and the item's details, then opens the
 * item. The index argument must be an Int and the action must be the item type for the kind, or
 * the casts throw.
 */
package app.places

import androidx.lifecycle.viewModelScope
import app.placesearch2.DroppedPinHandler
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.model.local.place.RecentPlace
import com.prinelio.core.model.local.place.SavedLocationSummary
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.core.util.AnalyticsManager
import kotlinx.coroutines.launch

class SearchResultSelectHandler(
    private val viewModel: PlaceSearchViewModel,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(index: Any?, action: Any?): Any? {
        val resultIndex = index as Int
        when (kind) {
            0 -> {
                val entry = action as SavedLocationSummary
                // Pins have no place id, so resultId is logged as -1 for them.
                AnalyticsManager.trackEvent(
                    "SearchFavoriteSelected",
                    mapOf(
                        "searchType" to "place",
                        "index" to resultIndex,
                        "resultId" to ((entry.savedLocation as? SavedLocation.Place)?.placeId ?: -1),
                        "resultName" to entry.name,
                    ),
                )
                when (val location = entry.savedLocation) {
                    is SavedLocation.Place -> viewModel.startSearch(location.placeId)
                    is SavedLocation.Pin -> {
                        // A saved pin goes to DroppedPinHandler inside a view model coroutine
                        // instead of startSearch.
                        viewModel.viewModelScope.launch {
                            DroppedPinHandler(viewModel, location.pin)
                        }
                    }
                }
            }

            else -> {
                val entry = action as RecentPlace
                // Recent entries also report isFavorite, which the favourite branch does not log.
                AnalyticsManager.trackEvent(
                    "SearchRecentSelected",
                    mapOf(
                        "searchType" to "place",
                        "index" to resultIndex,
                        "resultId" to entry.placeId,
                        "resultName" to entry.placeName,
                        "isFavorite" to entry.isFavorite,
                    ),
                )
                viewModel.startSearch(entry.placeId)
            }
        }
        return Unit
    }
}
