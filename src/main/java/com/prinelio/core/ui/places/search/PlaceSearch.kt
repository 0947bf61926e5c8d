package com.prinelio.core.ui.places.search

import android.content.res.Resources
import android.graphics.Rect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.lifecycle.viewModelScope
import app.places.IndoorSelectionHandler
import app.places.PlaceSearchAction
import app.places.PlaceSearchAction2
import app.places.SearchResultSelectHandler
import com.prinelio.core.model.db.map.ExploreAction
import com.prinelio.core.model.local.place.RecentPlace
import com.prinelio.core.ui.places.map.BuildingFloorSelectorState
import com.prinelio.core.ui.places.map.MapType
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.hasLocationPermission
import com.prinelio.core.ui.places.PlaceListEntry
import kotlinx.coroutines.launch

/**
 * The place search screen of [PlaceSearchFragment]: [PlaceSearchScreen] fed from the view model's
 * panel, detail, map-control and route-preview state; collapsing the sheet calls [onCollapse] and
 * back / closing a route goes through the view model's back handling.
 */
@Composable
fun PlaceSearch(viewModel: PlaceSearchViewModel, onCollapse: () -> Unit) {
    // collectAsState reads the current value, so this composable recomposes whenever any of these
    // five flows emits.
    val panel = viewModel.bottomPanel.collectAsState().value
    val data = viewModel.detailState.collectAsState().value
    val mapControlState = viewModel.mapControlState.collectAsState().value
    val routePreviewState = viewModel.routePreviewState.collectAsState().value
    val query = viewModel.searchText.collectAsState().value
    // The fragment is looked up from this view only when a handler runs, not during composition.
    // findFragment throws when the view is not inside a fragment.
    val view = LocalView.current
    // Several handlers act by the slot they fill rather than by their name. onCompassClick opens
    // the building selector, onTrafficClick opens the floor selector and onStartRoute closes the
    // selector. The building and floor handlers do nothing unless the map is an IndoorMap. onBack
    // moves to TypeAhead only when that panel is not already shown, so repeated calls keep the
    // current suggestions. onClose cancels the running search before launching the next, so
    // searchJob holds only the latest one. onOption builds the sort list in this order, for
    // example: plain results, with the location permission and no travel time, give ALPHA, RANK,
    // DISTANCE. Curated results without the permission give RANK alone. content skips a negative
    // placeId. The casts in onMarkerTap, content, onLoadMore, onPinDrop and onRouteClick throw
    // ClassCastException when the screen hands them another type.
    PlaceSearchScreen(
        panel = panel,
        data = data,
        mapControlState = mapControlState,
        routePreviewState = routePreviewState,
        // the site button opens the site filter, the drop-pin button drops a pin at the user's indoor
        // location and the field's clear button clears the search (the first commit's PlaceSearchAction2, joined)
        onMyLocationClick = { PlaceSearchAction2(viewModel, view.findFragment()).invoke() },
        onZoomInClick = {},
        onZoomOutClick = { PlaceSearchAction(view.findFragment(), 3).invoke() },
        onLayersClick = {},
        // The building and floor buttons open the selector with the indoor map's buildings, or the
        // current building's floors (PlaceSearchActionFunction kinds 5, 6 and 7 of the first commit,
        // held: its other kinds launch held coroutine classes); a pick goes to IndoorSelectionHandler.
        onCompassClick = {
            AnalyticsManager.trackEvent("BuildingButtonClick", emptyMap())
            (viewModel.mutableMapType.value as? MapType.IndoorMap)?.let { map ->
                val buildings = map.buildingFloorMap.keys.toList()
                // The index is taken from the same list the selector gets, so both follow the
                // map's key order. A building that is not among the keys gives -1 as the selected
                // index.
                viewModel.mutableFloorSelectorState.value = BuildingFloorSelectorState.Buildings(buildings, buildings.indexOf(map.building))
            }
        },
        onMapStyleSelected = { IndoorSelectionHandler(1, view.findFragment(), viewModel).invoke(it) },
        onTrafficClick = {
            AnalyticsManager.trackEvent("LevelButtonClick", emptyMap())
            (viewModel.mutableMapType.value as? MapType.IndoorMap)?.let { map ->
                map.buildingFloorMap[map.building]?.let { floors -> viewModel.mutableFloorSelectorState.value = BuildingFloorSelectorState.Floors(floors, floors.indexOf(map.floor)) }
            }
        },
        onRouteSelected = { IndoorSelectionHandler(2, view.findFragment(), viewModel).invoke(it) },
        onStartRoute = { viewModel.mutableFloorSelectorState.value = BuildingFloorSelectorState.Closed },
        onCloseRoute = { PlaceSearchAction(view.findFragment(), 4).invoke() },
        onRouteOptionsClick = { PlaceSearchAction2(1, view.findFragment(), viewModel).invoke() },
        items = viewModel.typeAheadHistory.collectAsState().value,
        query = query,
        isLoading = panel is PlaceSearchViewModel.BottomPanel.Loading,
        onPeekHeightChanged = {},
        onSheetCollapsed = onCollapse,
        // focusing the field leaves a category or curated list and opens the type-ahead panel (the
        // first commit hands PlaceSearchActionFunction kind 9 to this place)
        onBack = {
            viewModel.categoryList = null
            viewModel.curatedList = null
            if (viewModel.bottomPanelState.value !is PlaceSearchViewModel.BottomPanel.TypeAhead) viewModel.setBottomPanel(PlaceSearchViewModel.BottomPanel.TypeAhead(emptyList()), false)
        },
        // typing asks for suggestions; the search key runs the place search
        onDismiss = { app.lambdas.SwitchLambda(18, viewModel, view.context)(it); viewModel.requestSuggestions(it) },
        onAction = { PlaceSearchAction2(2, view.findFragment(), viewModel).invoke() },
        onClose = { term -> viewModel.setSearchTerm(term); viewModel.searchJob?.cancel(); viewModel.searchJob = viewModel.viewModelScope.launch { viewModel.performSearch(term) } },
        // the header's sort button opens the sort sheet with the sorts the results allow, as
        // PlaceSearchActionFunction kind 0 of the first commit (held) fills it: by name except for a
        // curated list, relevance, and distance or travel time with the location permission
        onOption = {
            AnalyticsManager.trackSearchOptionButtonClick(viewModel.sortType, "sort")
            val results = viewModel.bottomPanelState.value as? PlaceSearchViewModel.BottomPanel.PlaceResults
            val options = ArrayList<SortType>()
            if (results !is PlaceSearchViewModel.BottomPanel.PlaceResults.CuratedResults) options.add(SortType.ALPHA)
            options.add(SortType.RANK)
            if (hasLocationPermission(viewModel.context)) options.add(if (results != null && results.useTravelTime) SortType.TRAVEL_TIME else SortType.DISTANCE)
            viewModel.mutableSortSheetState.value = PlaceSearchViewModel.SortSheetState(options, viewModel.sortType)
        },
        onMarkerTap = { (it as ExploreAction).let { action -> viewModel.handleActionLink(action.url, action.label, "") } },
        onCameraMove = {},
        content = { place, _ -> (place as RecentPlace).placeId.takeIf { it >= 0 }?.let { viewModel.selectPlaceById(it) } },
        header = { _, _ -> },
        slot = {},
        // a recent place opens its page (the first commit's SearchResultSelectHandler kind 1, joined)
        onExpand = { index, place -> SearchResultSelectHandler(viewModel, 1).invoke(index, place) },
        onPanelHidden = {},
        onLoadMore = { (it as PlacesResultItem).actionLink.let { link -> viewModel.handleActionLink(link.url, link.label, viewModel.searchText.value) } },
        onPinDrop = { viewModel.selectPlaceById((it as PlaceListEntry).placeId) },
        onRouteClick = { viewModel.selectPlaceById((it as PlaceListEntry).placeId) },
        onMapSettle = {},
        onPanelRetry = {},
        onRouteDetailsClick = {},
        onRoutePreviewShown = {},
        // Navigate in the route preview starts navigation to the previewed place or pin
        onItemBind = { preview -> IndoorSelectionHandler(0, view.findFragment(), viewModel).invoke(preview.destination) },
        onShowMore = {},
    )
}

/** The map padding of this adjustment as a rect (top and bottom only); none when it is null. */
fun PlaceSearchViewModel.MapPaddingAdjustment?.padding(resources: Resources): Rect =
    Rect(0, this?.top ?: 0, 0, this?.bottom ?: 0)

/** A row of the type-ahead list: a suggestion. */
typealias PlacesResultItem = com.prinelio.core.model.db.action.TypeAheadSuggestion

/** The steps of the route preview, as the overlay lists them. */
val com.prinelio.core.model.local.map.RoutePreviewState.routes: List<PlaceSearchViewModel.RoutePreviewStep>
    get() = steps
