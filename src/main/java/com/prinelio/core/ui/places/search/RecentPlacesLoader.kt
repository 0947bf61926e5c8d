/*
 * Builds the explore state of the bottom panel from repository data and passes it to the view
 * model. It looks up the site when an id is given, then collects saved locations, panel actions,
 * up to four saved location summaries and the recent places. Recent places are filtered to the
 * site, cut to ten and marked as favorites. The result goes out through setBottomPanel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.places.search

import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.local.place.RecentPlace
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.BottomPanel

/**
 * Loads recent places and initial discovery data for the explore bottom panel.
 */
suspend fun RecentPlacesLoader(viewModel: PlaceSearchViewModel, siteId: Int?) {
    val site = siteId?.let { viewModel.placesRepository.getSite(it) }

    val savedLocationsDeferred = viewModel.favoritesRepository.get().getSavedLocations(false)
    // A null siteId becomes -1 only for this action lookup; the Explore state below keeps the
    // null.
    val actionsDeferred = viewModel.exploreRepository.get().exploreDao.getPanelActions(siteId ?: -1)
    // Only saved entries of the Place kind give ids here, and these ids decide isFavorite for each
    // recent place.
    val savedPlaceIdsDeferred = savedLocationsDeferred.filterIsInstance<SavedLocation.Place>().map { it.placeId }
    val savedLocationSummariesDeferred = viewModel.favoritesRepository.get().getSavedLocationSummaries(4)
    val recentPlacesDeferred = viewModel.favoritesRepository.get().getRecentPlaces()

    val siteName = site?.name
    val savedPlaceIds = savedPlaceIdsDeferred
    val actions = actionsDeferred

    val savedLocations = savedLocationSummariesDeferred

    // Only places of the requested site are kept, and at most ten of them
    val recentPlaces = recentPlacesDeferred
        .filter { place ->
            if (siteId == null) true
            else viewModel.placesRepository.getSiteId(place) == siteId
        }
        .take(10)
        .map { place: Place ->
            RecentPlace(
                placeName = place.name,
                placeId = place.id,
                locationText = when (place) {
                    is Site -> place.formattedAddress
                    is Poi -> viewModel.placesRepository.getDisplayLabel(place)
                    else -> ""
                },
                isFavorite = savedPlaceIds.contains(place.id)
            )
        }

    // The back button shows only while a site choice is pending and the lookup found a site, so a
    // null siteId or an unknown site hides it.
    val exploreData = BottomPanel.Explore(
        searchHint = siteName,
        siteId = siteId,
        actions = actions,
        savedLocations = savedLocations,
        recentPlaces = recentPlaces,
        backButtonVisible = viewModel.siteSelectionPending && site != null
    )

    viewModel.setBottomPanel(exploreData, false)
}
