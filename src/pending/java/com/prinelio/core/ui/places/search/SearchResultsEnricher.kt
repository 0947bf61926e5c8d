@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.places.search

import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.BottomPanel

/**
 * Adds route details to the search results when they are sorted by distance or travel time
 */
class SearchResultsEnricher(private val model: PlaceSearchViewModel) {
    suspend operator fun invoke() {
        val allowedSortTypes = listOf(SortType.DISTANCE, SortType.TRAVEL_TIME)
        // Other sort orders need no route data, so the results are just redrawn.
        if (model.sortType !in allowedSortTypes) {
            model.refreshResults()
            return
        }

        // Show loading state while we process
        model.setBottomPanel(
            BottomPanel.Loading(title = model.bottomPanelState.value.getTitle()),
            expand = false,
        )

        // Wait for location to be available
        model.locationRepository.get().awaitLocation()

        // Get search result details
        val results = model.searchResultDetails
            ?: return model.refreshResults()

        // One result with a distance is taken to mean the whole list already has route details, so
        // nothing is computed again.
        val hasExistingDetails = results.any { it.distanceFeet != null }
        if (hasExistingDetails) {
            // Results already carry route details
            model.refreshResults()
            return
        }

        // Compute route details for each result
        val currentLocation = model.locationRepository.get().locationStateFlow.coordinate.value
        val parkingLocation = model.parkingRepository.get().getSavedParking()?.poiLocation

        // Check if search results were cleared
        val currentResults = model.searchResultDetails
        // The details can be cleared while waiting for the location, so they are read again here
        // rather than reusing the earlier list.
        if (currentResults == null) {
            model.searchResultDetails = null
            model.refreshResults()
            return
        }

        // Route details for every result are added using the current location and any saved
        // parking location, keeping the list order.
        val updatedResults = currentResults.map { placeDetails ->
            model.placeSearchOrchestrator.get()
                .withRouteDetails(placeDetails, currentLocation, parkingLocation)
        }

        model.searchResultDetails = updatedResults
        // Every path ends with a refresh, so the loading panel shown above is always replaced.
        model.refreshResults()
    }
}
