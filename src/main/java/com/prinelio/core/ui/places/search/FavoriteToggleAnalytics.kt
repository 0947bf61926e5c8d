/*
 * Handles a tap on one entry of a PlaceResults panel. It fetches the place by id and reports the
 * selection with the result kind, list position and favorite flag. It then passes the place to
 * setPlaceSelection with the sheet left unexpanded.
 */
package com.prinelio.core.ui.places.search

import com.prinelio.core.model.db.place.Place
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.BottomPanel
import com.prinelio.core.util.AnalyticsManager

/**
 * Loads the selected result's place, tracks the selection and delegates to setPlaceSelection
 */
class FavoriteToggleAnalytics(
    private val viewModel: PlaceSearchViewModel,
    private val requestedPlaceId: Int,
    private val results: BottomPanel.PlaceResults,
) {
    suspend operator fun invoke() {
        // An id that the repository cannot resolve ends here, with no tracking and no selection.
        val place: Place = viewModel.placesRepository.getPlace(requestedPlaceId) ?: return
        val resultType = when (results) {
            is BottomPanel.PlaceResults.SearchResults -> "place"
            is BottomPanel.PlaceResults.CategoryResults -> "category"
            is BottomPanel.PlaceResults.CuratedResults -> "curated"
            else -> "place"
        }
        // resultPosition is -1 when the place's id is absent from results.places, since
        // indexOfFirst finds no match.
        AnalyticsManager.trackSearchResultSelected(
            queryType = resultType,
            resultName = place.name,
            resultId = place.id,
            resultPosition = results.places.indexOfFirst { it.id == place.id },
            isFavorite = viewModel.favoritesRepository.get().isPlaceFavorite(place),
        )
        viewModel.setPlaceSelection(place, expandSheet = false, isParking = false)
    }
}
