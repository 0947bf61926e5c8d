/*
 * Runs one of several place search screen actions on PlaceSearchViewModel, picked by caseIndex.
 * Most actions read the view model's state flows (bottom panel, map type, floor selector), write a
 * new state back, log analytics, and hand longer work to coroutines launched in viewModelScope.
 * The running search is held in the view model's searchJob field, which is cancelled and replaced
 * when a new search starts.
 */
package app.places

import androidx.lifecycle.viewModelScope

import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.places.map.BuildingFloorSelectorState
import com.prinelio.core.ui.places.map.BuildingFloorSelectorState.Buildings
import com.prinelio.core.ui.places.map.BuildingFloorSelectorState.Floors
import com.prinelio.core.ui.places.map.MapType.IndoorMap
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.BottomPanel.Detail.PlaceSelection
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.BottomPanel.Explore
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.BottomPanel.PlaceResults
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.BottomPanel.TypeAhead
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.SortSheetState
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.hasLocationPermission

import app.placesearch2.FavoritesLoadCoroutine
import app.placesearch2.PlaceSelectCoroutine
import app.placesearch2.PlaceSearchRefreshCoroutine
import app.placesearch2.TypeAheadRefreshCoroutine

import kotlinx.coroutines.launch

// Place search view model actions selected by caseIndex.
internal class PlaceSearchActionFunction(val viewModel: PlaceSearchViewModel, val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                AnalyticsManager.trackSearchOptionButtonClick(viewModel.sortType, "sort")
                val currentPanel = viewModel.bottomPanelState.value as? PlaceResults
                val options = ArrayList<String>()
                // ALPHA is left out for curated results, RANK is always offered, and a
                // distance-style option needs location permission. For example, curated results
                // with permission on a panel that uses travel time give RANK and TRAVEL_TIME.
                if (currentPanel !is PlaceResults.CuratedResults) {
                    options.add("ALPHA")
                }
                options.add("RANK")
                if (hasLocationPermission(viewModel.context)) {
                    // When the panel is not PlaceResults, currentPanel is null and DISTANCE is
                    // used.
                    options.add(if (currentPanel != null && currentPanel.usesTravelTime()) "TRAVEL_TIME" else "DISTANCE")
                }
                // Retries the compare-and-set until no other writer changed the sheet state in
                // between, re-reading sortType on each try.
                do {
                    val flow = viewModel.sortSheetState
                    val current = flow.value
                    val sortType = viewModel.sortType
                } while (!flow.compareAndSet(current, SortSheetState(options, sortType)))
            }
            1 -> {
                val flow = viewModel.bottomPanelState
                val explore = flow.value as? Explore
                // Recents are emptied only while the Explore panel shows. The favorites load and
                // the analytics event below run in every case.
                if (explore != null) {
                    flow.updateState(null, explore.copy(recentPlaces = emptyList()))
                    GZLog.Log.e(
                        GZLog.OnDevice.instance,
                        "Updates made to BottomPanel. Visible Panel: " + flow.value!!.javaClass.simpleName
                    )
                }
                viewModel.viewModelScope.launch(block = FavoritesLoadCoroutine(viewModel))
                AnalyticsManager.trackEvent(
                    "ClearRecents", mapOf(
                        "view" to "explore",
                        "type" to "places"
                    )
                )
            }
            2 -> {
                AnalyticsManager.trackEvent(
                    "ClearRecents", mapOf(
                        "view" to "search",
                        "type" to "places"
                    )
                )
                // Unlike case 1, no panel state is changed here.
                viewModel.viewModelScope.launch(block = TypeAheadRefreshCoroutine(viewModel))
            }
            // Nothing is launched unless the panel is a place selection with a non-null place.
            3 -> {
                (viewModel.bottomPanelState.value as? PlaceSelection)?.place?.let { place ->
                    viewModel.viewModelScope.launch(block = PlaceSelectCoroutine(place, viewModel))
                }
            }
            4 -> {
                viewModel.startRoutePreview()
            }
            5 -> {
                AnalyticsManager.trackEvent("BuildingButtonClick", emptyMap())
                val mapType = viewModel.mapTypeState.value as? IndoorMap
                if (mapType != null) {
                    val buildings = mapType.buildingFloorMap.keys.toList()
                    // indexOf gives -1 when the current building is not a key of the map, so
                    // Buildings then receives -1.
                    val selectedIndex = buildings.indexOf(mapType.building)
                    viewModel.floorSelectorState.updateState(null, Buildings(buildings, selectedIndex))
                }
            }
            6 -> {
                AnalyticsManager.trackEvent("LevelButtonClick", emptyMap())
                val mapType = viewModel.mapTypeState.value as? IndoorMap
                if (mapType != null) {
                    val building = mapType.building
                    // With no floor list for the current building, the selector is left unchanged.
                    val floors = mapType.buildingFloorMap[building] as List<*>?
                    if (floors != null) {
                        // Uses the same retrying compare-and-set as case 0. The selected index is
                        // -1 when the current floor is not in the list.
                        do {
                            val flow = viewModel.floorSelectorState
                            val current = flow.value
                            val selectedIndex = floors.indexOf(mapType.floor)
                        } while (!flow.compareAndSet(current, Floors(floors, selectedIndex)))
                    }
                }
            }
            7 -> {
                viewModel.floorSelectorState.updateState(null, BuildingFloorSelectorState.Closed)
            }
            8 -> {
                if (viewModel.bottomPanelState.value is TypeAhead) {
                    val job = viewModel.searchJob
                    // Clears only when no search job is active, so a running search is not cut
                    // short.
                    if (job == null || !job.isActive) {
                        viewModel.clearSearch(false)
                    }
                }
            }
            else -> {
                // Cancels the running search before either branch below runs.
                viewModel.searchJob?.cancel(null)
                val flow = viewModel.bottomPanelState
                // Category and curated results are refreshed in place. Any other panel falls back
                // to a type-ahead search.
                when (flow.value) {
                    is PlaceResults.CategoryResults,
                    is PlaceResults.CuratedResults -> PlaceSearchViewModel.refreshResults(viewModel, 3)
                    else -> {
                        viewModel.categoryList = null
                        viewModel.curatedList = null
                        if (flow.value !is TypeAhead) {
                            // Skips the switch when type-ahead already shows, so its current
                            // suggestions stay.
                            viewModel.setBottomPanel(TypeAhead(emptyList()), false)
                        }
                        viewModel.isSettingSearchTerm = false
                        // A new search starts only when the query differs from the term state. The
                        // previous job is cancelled first, and the new job is stored in searchJob.
                        if (viewModel.searchQuery != viewModel.searchTermState.value) {
                            viewModel.searchJob?.cancel(null)
                            viewModel.searchJob = viewModel.viewModelScope.launch(block = PlaceSearchRefreshCoroutine(viewModel))
                        }
                    }
                }
            }
        }
    }
}
