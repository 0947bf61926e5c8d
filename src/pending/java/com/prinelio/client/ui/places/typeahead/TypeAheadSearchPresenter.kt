/*
 * Drives type-ahead place search. A clicked suggestion becomes a plain search term, an in-app
 * deep-link search or an opened action link. Each search stores labelled raw results in
 * resultsPair. applyStoredSort then filters, describes, sorts and shows them, and repeats this
 * whenever the sort or map site changes. searchForTerm sets fetchedSortType and searchInitiated
 * before runSearch, because default sorting and map-site filtering read them. Chosen suggestions
 * and terms are saved to typeAheadRepository and reloaded into the view after each search.
 */
package com.prinelio.client.ui.places.typeahead

import android.net.Uri
import app.core.common.data.orchestrator.PlaceSearchOrchestrator
import app.core.main.data.repository.ConfigRepository
import app.core.common.data.repository.LocationRepository
import app.core.common.data.repository.PlacesRepository
import app.core.common.data.repository.SearchRepository
import app.core.common.data.repository.SharedPreferencesStash
import app.core.main.data.repository.TypeAheadRepository
import app.core.common.ui.places.search.PlaceSearchView
import com.prinelio.client.data.model.cm.search.SortType
import com.prinelio.client.data.model.db.action.TypeAheadSuggestion
import com.prinelio.client.data.model.local.place.ExtendedPlaceDetail
import com.prinelio.client.ui.places.base.BasePlaceSearchPresenter
import kotlinx.coroutines.launch

class TypeAheadSearchPresenter(
    private val configRepository: ConfigRepository,
    locationRepository: LocationRepository,
    placesRepository: PlacesRepository,
    placeSearchOrchestrator: PlaceSearchOrchestrator,
    searchRepository: SearchRepository,
    sharedPreferencesStash: SharedPreferencesStash,
    private val typeAheadRepository: TypeAheadRepository
) : BasePlaceSearchPresenter<PlaceSearchView>(
    locationRepository,
    placesRepository,
    placeSearchOrchestrator,
    searchRepository,
    sharedPreferencesStash
) {

    /**
     * Re-read on every access, so the sort type loaded in searchForTerm becomes the default for
     * later sorts.
     */
    override val defaultSortType get() = fetchedSortType

    /**
     * Null means results are not restricted to a map site.
     */
    var selectedMapSiteId: Int? = null

    /**
     * Set true only by searchForTerm. Until then map-site filtering stays off.
     */
    var searchInitiated = false

    var locationLookupDisabled = false

    /**
     * Only reassigned by searchForTerm, falling back to RANK when nothing is stored.
     */
    var fetchedSortType: SortType = SortType.RANK

    var searchTerm: String = ""

    /**
     * Holds the results label and the unfiltered, unsorted results. A blank label makes
     * onMapSiteSelected skip re-rendering.
     */
    var resultsPair: Pair<String, List<ExtendedPlaceDetail>> = Pair("", emptyList())

    /**
     * Rebuilds the shown list from resultsPair each time, so the current map site and sort apply.
     */
    override fun applyStoredSort() {
        uiScope.launch {
            super.applyStoredSort()
            val finalResults = attachLocationDescriptions(resultsPair.second)
            view?.showSearchResults(searchTerm, resultsPair.first, finalResults, searchInitiated)
            updateSortUi()
        }
    }

    fun onSuggestionClicked(input: String, suggestion: TypeAheadSuggestion) {
        val url = suggestion.actionLink.url
        // Suggestions without a link are treated as plain search terms
        if (url.isBlank()) {
            searchTerm = suggestion.actionLink.label
            searchForTerm(searchTerm)
            return
        }
        // Saved before dispatch, so both link branches store the clicked suggestion.
        typeAheadRepository.saveSuggestion(suggestion)
        val uri = Uri.parse(suggestion.actionLink.url)
        when {
            // Only links with host "open" and first path segment "placeSearch" run in-app;
            // such a link with no path is opened as an action link.
            uri.host == "open" && uri.pathSegments.firstOrNull() == "placeSearch" -> {
                uiScope.launch(block = DeepLinkSearch(uri, input, suggestion, this))
            }
            else -> view?.openActionLink(suggestion.actionLink)
        }
    }

    fun searchForTerm(searchTerm: String?) {
        when {
            // A null or blank term saves nothing and goes through resetAndSearch(null), which sets
            // searchTerm to an empty string.
            searchTerm.isNullOrBlank() -> { resetAndSearch(null) }
            else -> {
                typeAheadRepository.saveSuggestion(TypeAheadSuggestion.fromSearchTerm(searchTerm))
                uiScope.launch {
                    fetchedSortType = configRepository.loadSortType() ?: SortType.RANK
                    locationLookupDisabled = false
                    searchInitiated = true
                    runSearch(searchTerm, null, null)
                }
            }
        }
    }

    /**
     * Clears the term and results before SearchTask runs, so anything rendered meanwhile gets an
     * empty list.
     */
    fun resetAndSearch(searchTerm: String?) {
        this.searchTerm = searchTerm ?: ""
        resultsPair = Pair("", emptyList())
        uiScope.launch(block = SearchTask(searchTerm, this))
    }

    suspend fun runSearch(searchTerm: String, category: Pair<Int, String>?, mapSiteId: Int?) {
        val searchStart = System.currentTimeMillis()
        // -1 stands for no category and makes the label below omit the prefix.
        val categoryId = category?.first ?: -1
        val categoryPrefix = category?.second ?: ""
        val searchResults = searchPlaces(searchTerm, categoryId, mapSiteId)
        // For example, category (5, "Food") with term "pizza" gives "\"Food\"   pizza". With no
        // category the label is "pizza".
        val resultsLabel = if (categoryId == -1) searchTerm else "\"$categoryPrefix\"   $searchTerm"
        resultsPair = Pair(resultsLabel, searchResults)
        applyStoredSort()
        // The logged count is of results before map-site filtering.
        logSearchEvent(searchTerm, System.currentTimeMillis() - searchStart, resultsPair.second.size, category?.first, mapSiteId)
        loadSuggestionsIntoView()
    }

    fun onMapSiteSelected(mapSiteId: Int?, userClick: Boolean) {
        // The view receives the new and the previous site ids. The field itself is updated even
        // when userClick is false.
        if (userClick) view?.selectMapSite(mapSiteId, selectedMapSiteId)
        selectedMapSiteId = mapSiteId
        if (resultsPair.first.isNotBlank()) {
            applyStoredSort()
        }
    }

    /**
     * Sets locationDescription on each kept place in place, then returns the sorted list.
     */
    suspend fun attachLocationDescriptions(places: List<ExtendedPlaceDetail>): List<ExtendedPlaceDetail> {
        // Only restrict to the selected map site once a search has been run
        val mapSiteFiltering = searchInitiated && selectedMapSiteId != null
        val filteredResults = when {
            mapSiteFiltering -> places.filter { place -> place.place.mapLocation?.mapSiteId == selectedMapSiteId }
            else -> places
        }
        // For example, with searchInitiated true and site 3 selected, this is true even when
        // locationLookupDisabled is false.
        val lookupPlaces = locationLookupDisabled || mapSiteFiltering
        filteredResults.forEach { place -> place.locationDescription = placesRepository.describeLocation(place.place, lookupPlaces) }
        return sortPlaces(filteredResults)
    }

    /**
     * Called after every runSearch, so a newly saved search term can appear among the suggestions.
     */
    suspend fun loadSuggestionsIntoView() {
        view?.showSuggestions(typeAheadRepository.loadSuggestions())
    }
}
