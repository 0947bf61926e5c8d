/*
 * Drives place search for a view: it keeps the chosen sort, runs an offline index query, turns the
 * hits into place details and orders them. sortType stays null until onSortSelected runs, and
 * getCurrentSortType then falls back to the subclass's defaultSortType. searchPlaces and
 * sortPlaces both write the (id, name) pairs held by searchRepository. Calling sortPlaces after
 * searchPlaces therefore replaces the stored order with the sorted one.
 */
package com.prinelio.client.ui.places.base

import com.google.android.material.animation.AnimatorSetCompat
import com.prinelio.client.data.model.cm.search.SortType
import com.prinelio.client.data.model.local.place.ExtendedPlaceDetail
import com.prinelio.client.ui.base.BasePresenter
import com.prinelio.search.GZMSearchQuery
import app.core.common.ui.places.search.PlaceSearchPresenter
import app.core.common.ui.places.search.PlaceSearchView
import app.core.common.data.orchestrator.PlaceSearchOrchestrator
import app.core.common.data.repository.LocationRepository
import app.core.common.data.repository.PlacesRepository
import app.core.common.data.repository.SearchRepository
import app.core.common.data.repository.SharedPreferencesStash

abstract class BasePlaceSearchPresenter<T : PlaceSearchView>(
    val locationRepository: LocationRepository,
    val placesRepository: PlacesRepository,
    val placeSearchOrchestrator: PlaceSearchOrchestrator,
    val searchRepository: SearchRepository,
    val sharedPreferencesStash: SharedPreferencesStash
) : BasePresenter<T>(), PlaceSearchPresenter {

    /**
     * Null means no sort was picked; read it through getCurrentSortType so the default applies.
     */
    var sortType: SortType? = null

    abstract val defaultSortType: SortType

    override fun onSortSelected(sort: SortType) {
        // This passes the new sort and the previous effective sort, so it has to run before the
        // assignment; moving it after would report the new sort twice.
        view?.trackSortChange(sort, getCurrentSortType())
        this.sortType = sort

        // For example, picking the subclass's default gives true, so the view can mark the
        // selection as the default.
        val isDefault = sort == defaultSortType
        view?.showSortSelection(sort, isDefault)

        // The base version only re-shows the stored settings from preferences; subclasses may
        // override it.
        applyStoredSort()
    }

    override fun showSearchHistory() {
        val searchHistory = AnimatorSetCompat.h0(searchRepository.recentQueries)
        view?.displaySearchHistory(searchHistory)
    }

    override fun saveSortPreference() {
        // Only opens the "sort" picker with the effective sort preselected; nothing is written to
        // preferences here.
        view?.openOptionPicker("sort", getCurrentSortType())
    }

    override fun refreshSortOptions() {
        view?.showSortSettings(sharedPreferencesStash.getSortSettings())
    }

    override fun updateSortUi() {
        // This uses the effective sort, so with nothing selected the view receives
        // defaultSortType.
        val currentSort = getCurrentSortType()

        val isDefaultSort = currentSort == defaultSortType
        view?.showSortSelection(currentSort, isDefaultSort)
        view?.applySort(currentSort)
    }

    fun getCurrentSortType(): SortType {
        return sortType ?: defaultSortType
    }

    open fun applyStoredSort() {
        val sortSettings = sharedPreferencesStash.getSortSettings()
        view?.showSortSettings(sortSettings)
    }

    suspend fun searchPlaces(
        searchTerm: String,
        categoryId: Int,
        mapSiteId: Int?
    ): List<ExtendedPlaceDetail> {
        // A blank or whitespace-only term such as "  " is sent as "*".
        val query = searchTerm.ifBlank { "*" }
        val location = locationRepository.currentLocation

        val searchQuery = GZMSearchQuery(query).apply {
            type = 1
            sort = 1
            this.categoryFilter = categoryId
            // A null mapSiteId is sent as -1, while categoryId is passed through unchanged.
            this.siteFilter = mapSiteId ?: -1
            siteId = location.siteId
            buildingId = location.buildingId
            floorId = location.floorId
        }

        val results = searchRepository.searchIndex.runQuery(searchQuery)
        // This is stored only after runQuery returns, so a throwing query leaves the previous
        // lastQuery in place.
        searchRepository.lastQuery = searchQuery

        // Results whose place is no longer stored are skipped
        val places = results
            .mapIndexedNotNull { _, searchResult ->
                placesRepository.getPlace(searchResult.id)?.let { place ->
                    (searchResult.id to place.name) to placeSearchOrchestrator.buildDetail(
                        searchResult.rank,
                        place,
                        location
                    )
                }
            }.unzip()

        // The first list holds (id, name) pairs and the second holds details, both in index order
        // minus the skipped hits.
        searchRepository.setLastResults(places.first)
        return places.second
    }

    fun logSearchEvent(
        query: String,
        time: Long,
        resultsCount: Int,
        categoryFilter: Int?,
        siteFilter: Int?
    ) {
        val params = hashMapOf(
            "searchContext" to "place",
            "userQuery" to query,
            "queryTime" to time,
            "resultsCount" to resultsCount,
            "searchType" to "offline",
            "sort" to getCurrentSortType()
        ).apply {
            // Filters are added only when non-null, so a missing filter is an absent key rather
            // than a null value.
            categoryFilter?.let { put("categoryFilter", it) }
            siteFilter?.let { put("siteFilter", it) }
        }

        view?.trackSearchEvent(params)
    }

    fun cachePlaceNames(placeDetails: List<ExtendedPlaceDetail>) {
        // This overwrites whatever searchPlaces stored, keeping the order of the list given.
        searchRepository.setLastResults(placeDetails.map { it.place.id to it.place.name })
    }

    // Stable sorts layered on each other: by name, then by distance, then by rank
    fun sortPlaces(places: List<ExtendedPlaceDetail>): List<ExtendedPlaceDetail> {
        val sortedResults = getCurrentSortType()
        val sortedByAlpha = places.sortedWith(PlaceOrderComparator(order = 0))

        if (sortedResults == SortType.ALPHA) {
            cachePlaceNames(sortedByAlpha)
            return sortedByAlpha
        }

        // Since sortedWith is stable, places at equal distance keep their alphabetical order, and
        // null distances go last.
        val sortedByDistance =
            sortedByAlpha.sortedWith(DistanceComparator(nullsLast(naturalOrder<Float>())))

        if (sortedResults == SortType.DISTANCE) {
            cachePlaceNames(sortedByDistance)
            return sortedByDistance
        }

        // Any sort type other than ALPHA or DISTANCE ends here. Rank ties keep the earlier
        // distance-then-name order.
        val sortedByPopularity = sortedByDistance.sortedWith(PlaceOrderComparator(order = 1))

        cachePlaceNames(sortedByPopularity)

        return sortedByPopularity
    }

    /**
     * Order 0 sorts by name ascending. Order 1 sorts by rank descending because b is compared
     * before a, so ranks 5 and 2 come out as 5, 2.
     */
    class PlaceOrderComparator(val order: Int) : Comparator<ExtendedPlaceDetail> {
        override fun compare(a: ExtendedPlaceDetail, b: ExtendedPlaceDetail): Int {
            return when (order) {
                0 -> compareValues(a.place.name, b.place.name)
                1 -> compareValues(b.rank, a.rank)
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * This compares distanceFeet values with the wrapped comparator; V must match distanceFeet's
     * type, which is Float at the call site.
     */
    class DistanceComparator<V>(val comparator: Comparator<V>) :
        Comparator<ExtendedPlaceDetail> {
        @Suppress("UNCHECKED_CAST")
        override fun compare(a: ExtendedPlaceDetail, b: ExtendedPlaceDetail): Int {
            return comparator.compare(a.distanceFeet as V, b.distanceFeet as V)
        }
    }
}
