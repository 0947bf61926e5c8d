/*
 * Presents the places of one category list. It searches by filterText, listId and limit, sorts the
 * results, attaches a location description to each place, stores them in places and logs the
 * search with its duration. applyStoredSort and selectList both launch on uiScope and reload
 * before pushing places to the view. listId starts at -1 until selectList sets it.
 */
package com.prinelio.client.ui.places.facilitated.category

import com.prinelio.client.data.model.cm.search.SortType
import com.prinelio.client.data.model.local.place.ExtendedPlaceDetail
import com.prinelio.client.ui.places.facilitated.base.BaseFacilitatedPlaceSearchPresenter
import app.core.shared.ui.places.facilitated.category.CategoryPlacesView
import app.core.common.data.orchestrator.PlaceSearchOrchestrator
import app.core.common.data.repository.LocationRepository
import app.core.common.data.repository.PlacesRepository
import app.core.common.data.repository.SearchRepository
import app.core.common.data.repository.SharedPreferencesStash
import kotlinx.coroutines.launch

class PlaceCategoryPresenter(
    locationRepository: LocationRepository,
    placesRepository: PlacesRepository,
    placeSearchOrchestrator: PlaceSearchOrchestrator,
    searchRepository: SearchRepository,
    sharedPreferencesStash: SharedPreferencesStash
) : BaseFacilitatedPlaceSearchPresenter<CategoryPlacesView>(
    locationRepository,
    placesRepository,
    placeSearchOrchestrator,
    searchRepository,
    sharedPreferencesStash
) {

    var sortType2 = SortType.DISTANCE
    /**
     * The getter reads sortType2 on every access, so assigning sortType2 changes the default sort
     * used afterwards.
     */
    override val defaultSortType get() = sortType2

    var places: List<ExtendedPlaceDetail> = listOf()
    /**
     * When limit is non-null, loadLocationDescription receives true and the value is logged as
     * siteFilter.
     */
    var limit: Int? = null
    var listId = -1

    override fun applyStoredSort() {
        uiScope.launch {
            // The base sort runs inside the coroutine and finishes before the reload. Because view
            // is null-checked, a detached view receives nothing.
            super.applyStoredSort()
            loadLocationDescriptions()
            view?.showSortedPlaces(places)
        }
    }

    private suspend fun loadLocationDescriptions() {
        // The timing covers searching, sorting and every description load, in milliseconds.
        val startTime = System.currentTimeMillis()
        val sortedPlaces = sortPlaces(searchPlaces(filterText, listId, limit))

        // Descriptions load one place at a time, each a suspend call, so load time grows with the
        // result count.
        sortedPlaces.forEach {
            it.locationDescription = placesRepository.loadLocationDescription(it.place, limit != null)
        }
        // places is replaced only after every description is set, so the view never gets a partly
        // described list.
        places = sortedPlaces

        val locationLoadTime = System.currentTimeMillis() - startTime

        logSearchEvent(
            filterText,
            locationLoadTime,
            resultsCount = places.size,
            categoryFilter = listId,
            siteFilter = limit
        )
    }

    override fun selectList(listId: Int) {
        this.listId = listId
        uiScope.launch {
            loadLocationDescriptions()
            // This path uses showPlaces, while the sort path uses showSortedPlaces.
            view?.showPlaces(places)
        }
    }

}
