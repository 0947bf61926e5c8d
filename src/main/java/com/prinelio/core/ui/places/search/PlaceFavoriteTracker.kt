/*
 * Looks up a place by id, reports its selection from a place group to analytics with its position
 * and favorite status, then shows it as the place selection.
 */
package com.prinelio.core.ui.places.search

import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.local.place.ExtendedPlaceDetail
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.BottomPanel
import com.prinelio.core.util.AnalyticsManager

suspend fun PlaceFavoriteTracker(placeSearchViewModel: PlaceSearchViewModel, place: Int, placeGroup: BottomPanel.PlaceGroup) {
    val dbPlace: Place = placeSearchViewModel.placesRepository.getPlace(place) ?: return
    AnalyticsManager.trackSearchResultSelected(
        "place",
        dbPlace.name,
        dbPlace.id,
        placeGroup.places.indexOfFirst { extendedPlaceDetail: ExtendedPlaceDetail -> extendedPlaceDetail.place.id == place },
        isFavorite = placeSearchViewModel.favoritesRepository.get().isPlaceFavorite(dbPlace)
    )
    placeSearchViewModel.setPlaceSelection(dbPlace, false, false)
}
