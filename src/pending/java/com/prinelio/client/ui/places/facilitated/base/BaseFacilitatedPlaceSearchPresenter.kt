/*
 * Adds a filter text to the shared place-search presenter and makes each filter change re-run the
 * stored sort. PlaceCategoryPresenter overrides that sort step to search again with the current
 * filterText and redisplay the results.
 */
package com.prinelio.client.ui.places.facilitated.base

import com.prinelio.client.ui.places.base.BasePlaceSearchPresenter
import app.core.shared.ui.places.facilitated.base.PlaceFilterable
import app.core.shared.ui.places.facilitated.base.PlaceListView
import app.core.common.data.orchestrator.PlaceSearchOrchestrator
import app.core.common.data.repository.LocationRepository
import app.core.common.data.repository.PlacesRepository
import app.core.common.data.repository.SearchRepository
import app.core.common.data.repository.SharedPreferencesStash

abstract class BaseFacilitatedPlaceSearchPresenter<T : PlaceListView>(
    locationRepository: LocationRepository,
    placesRepository: PlacesRepository,
    placeSearchOrchestrator: PlaceSearchOrchestrator,
    searchRepository: SearchRepository,
    sharedPreferencesStash: SharedPreferencesStash
) : BasePlaceSearchPresenter<T>(
    locationRepository,
    placesRepository,
    placeSearchOrchestrator,
    searchRepository,
    sharedPreferencesStash
),
    PlaceFilterable {

    @JvmField
    var filterText: String = ""

    /**
     * The text is stored before applyStoredSort runs, so the re-sort reads the new value. Every
     * call triggers a full re-sort, even when the text has not changed.
     */
    override fun setFilterText(filterText: String) {
        this.filterText = filterText
        applyStoredSort()
    }
}
