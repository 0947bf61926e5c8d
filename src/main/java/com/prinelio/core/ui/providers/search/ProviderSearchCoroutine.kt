/*
 * Runs one provider search: it optionally waits for a fresh location, then starts the physician
 * query while setting the search location for near-user filters. It publishes the results only if
 * the requested parameters still equal the view model's latest ones, and clears searchInProgress
 * on both exits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.providers.search

import com.prinelio.core.model.local.search.LocationFilter
import com.prinelio.core.model.local.search.ProviderFilterState
import com.prinelio.core.util.extensions.toCoreLatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.ProviderSearchCoroutine(
    refreshLocation: Boolean,
    viewModel: ProviderSearchViewModel,
    currentFilterState: ProviderFilterState,
    requestedSearchParameters: ProviderSearchViewModel.SearchParameters,
    fetchResults: Boolean,
) {
    if (refreshLocation) {
        // Awaited before the query starts, so the query never overlaps this location refresh.
        viewModel.locationRepository.get().awaitLocation()
    }
    // Runs alongside the location lookup below.
    val deferredResults = async {
        viewModel.queryPhysicians(fetchResults, requestedSearchParameters)
    }
    // Null unless the location filter is NearUser.
    viewModel.searchLocation =
        (currentFilterState.location as? LocationFilter.NearUser)?.let {
            viewModel.locationRepository.get().getLatestLocation().toCoreLatLng()
        }
    val results = deferredResults.await()
    // A newer search has started meanwhile, so these results are stale
    if (viewModel.lastSearchParameters != requestedSearchParameters) {
        viewModel.searchInProgress = false
        return
    }
    // Results are applied only while the parameters still match once the query has completed.
    viewModel.searchResults = results
    viewModel.refreshResults(true)
    viewModel.searchInProgress = false
}
