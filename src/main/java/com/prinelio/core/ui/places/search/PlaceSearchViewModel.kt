/*
 * Holds the state of a place-search screen and turns user actions, deep-link URIs and map events
 * into changes of that state. The state is a set of StateFlows the UI observes: bottom panel,
 * search text, selected site, map type, result places, sheet anchor and route preview. Searches,
 * action links and site loads run as coroutines in viewModelScope, and searchJob or siteDetailsJob
 * is cancelled before a replacement is launched. Three result sources (searchResults,
 * categoryList, curatedList) decide which results panel applyResults builds, and the UI sees
 * bottomPanel, which combines the raw panel with the detail helper's selected detail.
 */
package com.prinelio.core.ui.places.search

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.prinelio.core.app.di.DispatcherProvider
import com.prinelio.core.data.orchestrator.PlaceSearchOrchestrator
import com.prinelio.core.data.repository.ConfigRepository
import com.prinelio.core.data.repository.CuratedPlacesRepository
import com.prinelio.core.data.repository.DebugRepository
import com.prinelio.core.data.repository.DebugModeFlow
import com.prinelio.core.data.repository.ExploreRepository
import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.NavTriggerRepository
import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.repository.RoutingRepository
import com.prinelio.core.data.repository.SearchRepository
import com.prinelio.core.data.repository.TypeAheadRepository
import com.prinelio.core.data.repository.RecentSearchSuggestionsFlow
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.action.TypeAheadSuggestion
import com.prinelio.core.model.db.map.ExploreAction
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.CuratedListWithSections
import com.prinelio.core.model.db.place.CuratedSectionWithPlaces
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.MappedSite
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.map.IndoorMapPoint
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.model.local.map.RoutePreviewDestination
import com.prinelio.core.model.local.map.RoutePreviewInputs
import com.prinelio.core.model.local.map.RoutePreviewState
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.model.local.place.CuratedListWrapper
import com.prinelio.core.model.local.place.CuratedSectionWrapper
import com.prinelio.core.model.local.place.ExtendedPlaceDetail
import com.prinelio.core.model.local.place.PlaceCategoryList
import com.prinelio.core.model.local.place.RecentPlace
import com.prinelio.core.model.local.place.SavedLocationSummary
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.model.local.search.SearchListSource
import com.prinelio.core.model.remote.api.waittime.WaitTime
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import com.prinelio.core.ui.places.map.BuildingFloorSelectorState
import com.prinelio.core.ui.places.map.MapControlState
import com.prinelio.core.ui.places.map.MapType
import com.prinelio.core.ui.widget.TextSource
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.PermissionUtil
import com.prinelio.core.util.map.DirectionUtil
import com.prinelio.ips.GZMLocation
import com.prinelio.search.GZMSearchQuery
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import detailtasks.DetailRefreshTask
import detailtasks.DetailSiteTask
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import searchtasks.ActionLinkTask
import searchtasks.PlaceDetailsTask
import searchtasks.RoutePreviewTask
import searchtasks.SelectPlaceByIdTask
import searchtasks.SiteResultsTask
import searchtasks.TypeAheadTask
import searchtasks.WaitTimesCollector

/**
 * Hilt builds this view model. Most repositories arrive wrapped in dagger Lazy, so each is created
 * on its first get() call. debugRepository and pcapsRepository are plain constructor parameters
 * that only the first init block reads.
 */
@HiltViewModel
class PlaceSearchViewModel @Inject constructor(
    val context: Context,
    val locationDetailVMHelper: LocationDetailVMHelper,
    val configRepository: Lazy<ConfigRepository>,
    val curatedPlacesRepository: Lazy<CuratedPlacesRepository>,
    debugRepository: DebugRepository,
    val dispatchers: DispatcherProvider,
    val exploreRepository: Lazy<ExploreRepository>,
    val favoritesRepository: Lazy<FavoritesRepository>,
    val locationRepository: Lazy<LocationRepository>,
    val navTriggerRepository: Lazy<NavTriggerRepository>,
    val parkingRepository: Lazy<ParkingRepository>,
    pcapsRepository: PcapsRepository,
    val permissionUtil: PermissionUtil,
    val placesRepository: PlacesRepository,
    val placeSearchOrchestrator: Lazy<PlaceSearchOrchestrator>,
    val routingRepository: Lazy<RoutingRepository>,
    val searchRepository: Lazy<SearchRepository>,
    val typeAheadRepository: TypeAheadRepository
) : BaseViewModel() {
    /**
     * Set to true by setSortType whenever TRAVEL_TIME is requested, and set back to false only by
     * clearResults; every results panel built by applyResults carries the current value.
     */
    var useTravelTime = false
    /**
     * Read by onBackPressed to return from a place selection to the group it came from when no
     * site is selected; setPlaceSelection clears it once a place outside the group is chosen.
     */
    var lastPlaceGroup: BottomPanel.PlaceGroup? = null
    /**
     * The detail panel that onBackPressed restores when back is pressed on a RoutePreview panel.
     */
    var lastDetail: BottomPanel.Detail? = null
    /**
     * When true and a site is selected, back clears the site and shows that site itself as a place
     * selection; showPlaceDetail and updateSiteFromId reset it.
     */
    var siteSelectionPending = false
    var pendingMapRecenter = false
    var pendingSheetExpand = false
    var pendingSiteChange = false
    /**
     * The running SiteDetailsTask; loadSiteDetails and setSite(reloadDetails = true) cancel it
     * before launching a new one for the current site id.
     */
    var siteDetailsJob: Job? = null
    /**
     * The running type-ahead, action-link or site-results coroutine. It is cancelled before a new
     * one starts and also when a place, pin or group is shown, or when back is pressed on a
     * Loading panel.
     */
    var searchJob: Job? = null
    /**
     * True only while setSearchTerm writes mutableSearchText, and false again as soon as that
     * write returns.
     */
    var isSettingSearchTerm = false
    /**
     * Stored by showPlaceDetail and run at most once by consumePendingActionLink, which clears it
     * whether or not it runs the link.
     */
    var pendingActionLink: ActionLink? = null
    /**
     * Raw place-search results before sorting and filtering; null means no keyword or category
     * search is showing. Within a curated list, non-null means a keyword search inside that list.
     */
    var searchResults: List<ExtendedPlaceDetail>? = null
    /**
     * Shown by applyResults only when categoryList is null. In that case it is either its own
     * filtered sections or, with searchResults set, a single unnamed section.
     */
    var curatedList: CuratedListWrapper? = null
    /**
     * Takes precedence over the other sources in applyResults, and while it is set
     * requestSuggestions starts no type-ahead.
     */
    var categoryList: PlaceCategoryList? = null

    /**
     * Changed only through setSortType, which falls back to RANK for DISTANCE or TRAVEL_TIME when
     * location permission is missing.
     */
    var sortType: SortType = SortType.RANK
    val detailState = locationDetailVMHelper.detailState
    /**
     * Exposed unchanged as mapVisibility and used as the second input of mapControlState.
     */
    val mutableMapControlsHidden = MutableStateFlow(false)
    /**
     * Written only by setSite, which also mirrors the site into the detail helper and into the
     * places repository's mappedSite.
     */
    val mutableSelectedSite = MutableStateFlow<Site?>(null)
    val selectedSite: StateFlow<Site?> = mutableSelectedSite.asStateFlow()
    /**
     * Null until a map is ready. onNetworkMapReady sets NetworkMap only while it is still null,
     * and showIndoorMap replaces it with an IndoorMap for the shown site, building and floor.
     */
    val mutableMapType = MutableStateFlow<MapType?>(null)
    /**
     * Recent type-ahead suggestions read from the repository's data store, starting as an empty
     * list until the store emits.
     */
    val typeAheadHistory = toStateFlow(
        RecentSearchSuggestionsFlow(typeAheadRepository.dataStore.data, typeAheadRepository),
        emptyList()
    )
    /**
     * Non-null while the sort sheet should show; setSortType resets it to null, which closes the
     * sheet after each sort choice.
     */
    val mutableSortSheetState = MutableStateFlow<SortSheetState?>(null)
    val sortSheetState: StateFlow<SortSheetState?> = mutableSortSheetState.asStateFlow()
    /**
     * The JVM setter is renamed because a plain property setter would have the same JVM signature,
     * setSearchTerm(String), as the function setSearchTerm below. This field is the committed
     * term; searchText is what the field currently shows.
     */
    @set:JvmName("assignSearchTerm")
    var searchTerm = ""
    /**
     * The text the search field shows, which can differ from searchTerm; onBackPressed compares
     * the two to decide whether to restore the previous results.
     */
    val mutableSearchText = MutableStateFlow("")
    val searchText: StateFlow<String> = mutableSearchText.asStateFlow()
    /**
     * Set to true by every applyResults branch that shows results and cleared by clearResults;
     * updateSiteFromId reloads site details only while it is false.
     */
    val mutableResultsVisible = MutableStateFlow(false)
    val resultsVisible: StateFlow<Boolean> = mutableResultsVisible.asStateFlow()
    val mutableMapPadding = MutableStateFlow<MapPaddingAdjustment?>(null)
    val mapPadding: StateFlow<MapPaddingAdjustment?> = mutableMapPadding.asStateFlow()
    /**
     * The raw panel, starting as Explore. showTypeAheadResults writes it directly, while
     * setBottomPanel passes a new panel to a launched BottomPanelUpdateTask. onBackPressed and
     * most checks read this flow rather than the combined bottomPanel.
     */
    val mutableBottomPanel = MutableStateFlow<BottomPanel>(BottomPanel.Explore())
    /**
     * Combines the raw panel with the detail helper's selected detail through
     * BottomPanelDetailCombiner, and starts from the raw panel's value at construction (Explore).
     * BottomPanelObserver reacts to each emission.
     */
    val bottomPanel = toStateFlow(
        combine(mutableBottomPanel, locationDetailVMHelper.selectedDetail, BottomPanelDetailCombiner(this)),
        mutableBottomPanel.value
    )
    /**
     * Null until results are first applied with updateResultPlaces; placeResultsFlow skips the
     * null, and mapControlState sees it as an empty list.
     */
    val mutableResultPlaces = MutableStateFlow<List<Place>?>(null)
    val resultPlaces: StateFlow<List<Place>?> = mutableResultPlaces.asStateFlow()
    /**
     * The anchor the UI should move the sheet to, with null meaning no request; type-ahead, action
     * links and back handling set PartiallyExpanded.
     */
    val mutableSheetValue = MutableStateFlow<AnchorSheetValue?>(null)
    val sheetValue: StateFlow<AnchorSheetValue?> = mutableSheetValue.asStateFlow()
    val mutableListScrollTarget = MutableStateFlow<Any?>(null)
    val listScrollTarget: StateFlow<Any?> = mutableListScrollTarget.asStateFlow()
    /**
     * Set to true when previewRoute finds no place or pin to route to, or when buildRoutePreview
     * lacks a valid start, route steps or the first step's site.
     */
    val mutableRouteUnavailable = MutableStateFlow(false)
    val routeUnavailable: StateFlow<Boolean> = mutableRouteUnavailable.asStateFlow()
    /**
     * Built by buildRoutePreview from the route inputs, the readable steps and the first step's id
     * as the selected step; routeReadyFlow exposes the inputs and steps.
     */
    val mutableRoutePreviewState = MutableStateFlow<RoutePreviewState?>(null)
    val routePreviewState: StateFlow<RoutePreviewState?> = mutableRoutePreviewState.asStateFlow()
    /**
     * Declared without initializers and assigned in the init block below, which must run before
     * anything reads them.
     */
    val mutableFloorSelectorState: MutableStateFlow<BuildingFloorSelectorState>
    val mapControlState: StateFlow<MapControlState>

    /**
     * Property initializers and init blocks run in declaration order, so bottomPanel and
     * resultPlaces are already built here.
     */
    init {
        // Null until the pcaps settings flow emits.
        val pcapsState = toStateFlow(pcapsRepository.pcapSettingsFlow, null)
        mutableFloorSelectorState = MutableStateFlow(BuildingFloorSelectorState.Closed)
        // Nine inputs go to MapControlStateFlow as an untyped array together with the view model,
        // so any reordering or added entry has to match how that flow reads them.
        val flows = arrayOf<Flow<*>>(
            mutableMapType,
            mutableMapControlsHidden,
            bottomPanel,
            resultPlaces.map { it.orEmpty() },
            pcapsState,
            mutableFloorSelectorState,
            parkingRepository.get().savedParkingFlow,
            DebugModeFlow(debugRepository.debugStore.data),
            locationRepository.get().locationStateFlow
        )
        // A default MapControlState stands in until the combined flow emits.
        mapControlState = toStateFlow(MapControlStateFlow(flows, this), MapControlState())
    }

    /**
     * True only while showPlaceDetail waits, for up to 6000 ms, for a location before previewing a
     * route.
     */
    val mutableAwaitingLocation = MutableStateFlow(false)
    val awaitingLocation: StateFlow<Boolean> = mutableAwaitingLocation.asStateFlow()

    /** The outdoor map is set up: it becomes the shown map unless another map was chosen meanwhile. */
    fun onNetworkMapReady() {
        mutableMapType.update { it ?: MapType.NetworkMap }
    }

    /** Cleared when a pending site selection is dropped because another panel than Explore shows. */
    val searchEnabledState = MutableStateFlow(true)

    /**
     * Attaches the shared detail helper to this view model's scope and starts its collectors. This
     * runs after all the properties above are initialized.
     */
    init {
        val scope = viewModelScope
        // Set before anything else, because setSite launches DetailSiteTask on helper.scope and
        // that safe-call launch does nothing while the scope is null.
        locationDetailVMHelper.scope = scope
        locationDetailVMHelper.observe(scope)
        // Cancels any refresh job the helper already holds, so the launch below replaces it rather
        // than running beside it.
        locationDetailVMHelper.refreshJob?.cancel()
        locationDetailVMHelper.refreshJob = scope.launch(block = DetailRefreshTask(locationDetailVMHelper))
        // The helper is marked initialized only after its scope, its observation and its refresh
        // job are in place.
        locationDetailVMHelper.initialized = true
        // Null wait-time emissions are dropped, and each non-null map goes to WaitTimesCollector
        // for as long as viewModelScope lives.
        locationDetailVMHelper.waitTimesDataSource.get().observe().filterNotNull().onEach(WaitTimesCollector(this)).launchIn(viewModelScope)
        // Every combined panel emission reaches BottomPanelObserver while the view model lives.
        bottomPanel.onEach(BottomPanelObserver(this)).launchIn(viewModelScope)
    }

    /**
     * Launches SelectPlaceByIdTask with no action link. The task takes its arguments in
     * selectPlace's order (label, action link, route-preview flag, parking flag, expand flag),
     * followed by startNavigation, which differs from this function's parameter order.
     */
    fun selectPlaceById(
        placeId: Int,
        label: String? = null,
        isParking: Boolean = false,
        expandSheet: Boolean = false,
        showRoutePreview: Boolean = false,
        startNavigation: Boolean = false
    ) {
        viewModelScope.launch(
            block = SelectPlaceByIdTask(this, placeId, label, null, showRoutePreview, isParking, expandSheet, startNavigation)
        )
    }

    /**
     * Returns true when the URI has no numeric mapSiteId. Otherwise the parameter must equal the
     * selected site's map site id, with -1 standing for no site. For example, "?mapSiteId=12" with
     * no site selected compares 12 with -1 and gives false, while "?mapSiteId=x" gives true.
     */
    fun matchesMapSiteId(uri: Uri): Boolean {
        val pendingMapSiteId = uri.getQueryParameter("mapSiteId")?.toIntOrNull() ?: return true
        return pendingMapSiteId == (mutableSelectedSite.value?.mapSiteId ?: -1)
    }

    /**
     * Reads the site id at call time and passes null when no site is selected; the previous site
     * load is cancelled first.
     */
    fun loadSiteDetails() {
        val siteId = mutableSelectedSite.value?.id
        siteDetailsJob?.cancel()
        siteDetailsJob = viewModelScope.launch(block = SiteDetailsTask(this, siteId))
    }

    /**
     * Builds a new list in which each detail's waitTime is looked up by place id. A place missing
     * from the map gets null, which drops any wait time it carried before. Order and size stay the
     * same.
     */
    fun attachWaitTimes(list: List<ExtendedPlaceDetail>, waitTimes: Map<Int, WaitTime>): ArrayList<ExtendedPlaceDetail> {
        return list.mapTo(ArrayList(list.size)) { it.copy(waitTime = waitTimes[it.place.id]) }
    }

    /**
     * Type-ahead runs only when no category or curated list is active and the query has a
     * non-blank character. For example, "  " starts no search but still moves the sheet to
     * PartiallyExpanded, which happens in every case.
     */
    fun requestSuggestions(query: String?) {
        if (categoryList == null && curatedList == null && query != null && !query.isBlank()) {
            searchJob?.cancel()
            searchJob = viewModelScope.launch(block = TypeAheadTask(this, query))
        }
        mutableSheetValue.update { AnchorSheetValue.PartiallyExpanded }
    }

    /**
     * A blank url treats the label as the search term and runs type-ahead on it. Otherwise the
     * previous search is cancelled and ActionLinkTask takes its place in searchJob.
     */
    fun handleActionLink(url: String, label: String, input: String) {
        mutableSheetValue.update { AnchorSheetValue.PartiallyExpanded }
        if (url.isBlank()) {
            setSearchTerm(label)
            requestSuggestions(label)
            return
        }
        searchJob?.cancel()
        searchJob = viewModelScope.launch(block = ActionLinkTask(url, this, input, label))
    }

    /**
     * Takes one snapshot of the current location for PlaceGroupTask after cancelling any running
     * search.
     */
    fun showPlaceGroup(places: List<ExtendedPlaceDetail>, source: SearchListSource) {
        searchJob?.cancel()
        val location = locationRepository.get().locationStateFlow.value
        viewModelScope.launch(block = PlaceGroupTask(places, this, source, location))
    }

    /**
     * Clears all three result sources and hides results, but keeps searchTerm and resultPlaces.
     * showTypeAheadResults changes the panel only when a TypeAhead panel is showing.
     */
    fun clearResults(clearSearchText: Boolean) {
        categoryList = null
        searchResults = null
        curatedList = null
        mutableResultsVisible.value = false
        useTravelTime = false
        showTypeAheadResults(emptyList())
        if (clearSearchText) {
            mutableSearchText.value = ""
        }
    }

    /**
     * Builds the results panel from the active source in the order category, then curated list,
     * then plain search, and does nothing when none is set. With showPanel false, only
     * resultPlaces (when updateResultPlaces is set) and visibility change. The category and plain
     * branches also need searchResults, while the curated branch can work from its own sections.
     */
    fun applyResults(updateResultPlaces: Boolean = false, showPanel: Boolean = true) {
        val category = categoryList
        val curated = curatedList
        if (!hasResults()) {
            return
        }
        val resultsVisibleState = mutableResultsVisible
        val resultPlacesState = mutableResultPlaces
        if (category != null) {
            val results = searchResults
            if (results != null) {
                val list = sortAndFilterPlaceResults(results)
                // The category panel's title comes from the category name; a blank name falls back
                // to a string resource (see CategoryResults).
                val panel = BottomPanel.PlaceResults.CategoryResults(category.categoryIds, category.name, list, useTravelTime)
                if (showPanel) {
                    setBottomPanel(panel, false)
                }
                if (updateResultPlaces) {
                    resultPlacesState.value = panel.places
                }
                resultsVisibleState.value = true
            }
        } else if (curated != null) {
            // Results from a keyword search inside the curated list replace the sections with a
            // single unnamed section, sorted like any other search results.
            val results = searchResults
            val sections: List<CuratedSectionWrapper>
            if (results != null) {
                sections = listOf(CuratedSectionWrapper(null, sortAndFilterPlaceResults(results)))
            } else {
                // Without search results, each section keeps only places on the selected map site
                // (every place when no site is selected) that the orchestrator reports visible,
                // and empty sections are dropped. For example, section A with 3 places, 1 of them
                // on site, and section B with 2 places off site leave only A with 1 place.
                val mapSiteId = mutableSelectedSite.value?.mapSiteId
                val filteredSections = ArrayList<CuratedSectionWrapper>()
                for (section in curated.sections) {
                    val onSite = section.places.filter { detail ->
                        mapSiteId == null || detail.place.mapLocation?.mapSiteId == mapSiteId
                    }
                    val searchable = onSite.filter { detail ->
                        placeSearchOrchestrator.get().isPlaceVisible(detail.place)
                    }
                    val wrapper = if (searchable.isEmpty()) null else CuratedSectionWrapper(section.name, searchable)
                    if (wrapper != null) {
                        filteredSections.add(wrapper)
                    }
                }
                // TRAVEL_TIME and DISTANCE merge all sections into one unnamed sorted section.
                // RANK and ALPHA keep the curated sections and their order.
                sections = CuratedListWrapper(curated.id, curated.name, filteredSections).let { filtered ->
                    when (sortType) {
                        SortType.TRAVEL_TIME -> {
                            val places = filtered.sections.flatMap { it.places }
                            val sorted = places.sortedWith(
                                PlaceTravelTimeThenNameComparator(
                                    PlaceTravelTimeComparator(
                                        nullsLast(naturalOrder())
                                    )
                                )
                            )
                            listOf(CuratedSectionWrapper(null, sorted))
                        }
                        SortType.DISTANCE -> {
                            val places = filtered.sections.flatMap { it.places }
                            val sorted = places.sortedWith(
                                PlaceDistanceThenNameComparator(
                                    PlaceDistanceComparator(
                                        nullsLast(naturalOrder())
                                    )
                                )
                            )
                            listOf(CuratedSectionWrapper(null, sorted))
                        }
                        else -> filtered.sections
                    }
                }
            }
            // The places list follows the section order, so the map markers and the panel rows
            // agree.
            val details = sections.flatMap { it.places }
            val places = details.mapTo(ArrayList(details.size)) { it.place }
            // The keyword-filter event is logged only for a non-empty term and counts the places
            // left after filtering.
            if (searchTerm.length > 0) {
                AnalyticsManager.logEvent(
                    "KeywordFilter",
                    mapOf("userQuery" to searchTerm, "resultsCount" to places.size)
                )
            }
            val panel = BottomPanel.PlaceResults.CuratedResults(curated.id, curated.name, sections, places, useTravelTime)
            if (showPanel) {
                setBottomPanel(panel, false)
            }
            if (updateResultPlaces) {
                resultPlacesState.value = places
            }
            resultsVisibleState.value = true
        } else {
            val results = searchResults
            if (results != null) {
                val list = sortAndFilterPlaceResults(results)
                // Plain search results carry the committed searchTerm.
                val panel = BottomPanel.PlaceResults.SearchResults(searchTerm, list, useTravelTime)
                if (showPanel) {
                    setBottomPanel(panel, false)
                }
                if (updateResultPlaces) {
                    resultPlacesState.value = panel.places
                }
                resultsVisibleState.value = true
            }
        }
    }

    /**
     * True when any of the three result sources is set, even if applyResults would show nothing
     * because searchResults is missing for a category.
     */
    fun hasResults(): Boolean {
        return searchResults != null || categoryList != null || curatedList != null
    }

    /**
     * Sets the committed term and the field text together, with isSettingSearchTerm raised only
     * for the field write.
     */
    fun setSearchTerm(searchTerm: String) {
        this.searchTerm = searchTerm
        isSettingSearchTerm = true
        mutableSearchText.value = searchTerm
        isSettingSearchTerm = false
    }

    /**
     * Resets the term, the field and every result source. Unless force is set, a Detail or
     * PlaceGroup panel stays and site details are not reloaded; in every other case the current
     * site's details reload.
     */
    fun clearSearch(force: Boolean) {
        searchTerm = ""
        mutableSearchText.value = ""
        clearResults(false)
        mutableResultsVisible.value = false
        if (!force) {
            val panel = mutableBottomPanel.value
            if (panel is BottomPanel.Detail || panel is BottomPanel.PlaceGroup) {
                return
            }
        }
        loadSiteDetails()
    }

    /**
     * Takes the pending link and clears it in one step, so it can run at most once. A blank url or
     * a url ending in "open/placeSearch" is dropped and gives false. Otherwise a Loading panel is
     * shown and the link runs with empty input, giving true.
     */
    fun consumePendingActionLink(): Boolean {
        val actionLink = pendingActionLink
        pendingActionLink = null
        if (actionLink != null && !actionLink.url.isBlank() && !actionLink.url.endsWith("open/placeSearch")) {
            setBottomPanel(BottomPanel.Loading(), false)
            handleActionLink(actionLink.url, actionLink.label, "")
            return true
        }
        return false
    }

    /**
     * Returns true when back was handled here and false only for an Explore panel, or for a
     * non-type-ahead panel with no results, leaving back to the caller. The checks run in order:
     * route preview back to its detail, a pending site selection, a place selection back to its
     * group, and then by panel kind.
     */
    fun onBackPressed(): Boolean {
        val site = mutableSelectedSite.value
        val group = lastPlaceGroup
        val detail = lastDetail
        val panelState = mutableBottomPanel
        if (panelState.value is BottomPanel.RoutePreview && detail != null) {
            setBottomPanel(detail, false)
        } else if (siteSelectionPending && site != null) {
            setSite(null, false)
            setBottomPanel(BottomPanel.Detail.PlaceSelection(site, false), false)
        } else if (panelState.value is BottomPanel.Detail.PlaceSelection && group != null && site == null) {
            setBottomPanel(group, false)
        } else {
            val panel = panelState.value
            // Covers every panel other than a place detail, pin or place group.
            if (panel !is BottomPanel.Detail && panel !is BottomPanel.PlaceGroup) {
                if (panelState.value is BottomPanel.Loading) {
                    searchJob?.cancel()
                    // Back while loading cancels the search. For example, with committed term
                    // "cafe" and field text "caf" the earlier results come back; with no results,
                    // or with the field equal to the term, the search is cleared.
                    if (hasResults() && mutableSearchText.value != searchTerm) {
                        applyResults()
                    } else {
                        clearSearch(false)
                    }
                } else {
                    val isTypeAhead = panelState.value is BottomPanel.TypeAhead
                    val sheetValueState = mutableSheetValue
                    // On type-ahead, back only collapses the sheet and keeps the suggestions.
                    if (isTypeAhead) {
                        sheetValueState.update { AnchorSheetValue.PartiallyExpanded }
                    } else {
                        if (panelState.value is BottomPanel.Explore || !hasResults()) {
                            return false
                        }
                        // Forced, so site details reload; a results panel also collapses its
                        // sheet.
                        clearSearch(true)
                        if (panelState.value is BottomPanel.PlaceResults) {
                            sheetValueState.update { AnchorSheetValue.PartiallyExpanded }
                        }
                    }
                }
            } else if (hasResults()) {
                applyResults()
            } else {
                loadSiteDetails()
                setSearchTerm("")
            }
        }
        return true
    }

    /**
     * Only a selected place or a dropped pin can be routed to; any other panel marks the route
     * unavailable at once.
     */
    fun previewRoute() {
        val destination = when (val panel = mutableBottomPanel.value) {
            is BottomPanel.Detail.PlaceSelection -> RoutePreviewDestination.PlaceDest(panel.place)
            is BottomPanel.Detail.Pin -> RoutePreviewDestination.PinDest(panel.pin)
            else -> null
        }
        if (destination == null) {
            mutableRouteUnavailable.update { true }
            return
        }
        viewModelScope.launch(block = RoutePreviewTask(destination, this))
    }

    /**
     * A query of the literal text ${input} is replaced by the typed input, and a missing query
     * becomes "". The sort comes from the URI, then from the config, then RANK. A numeric category
     * parameter makes an unnamed category the only result source and filters the search by that
     * id.
     */
    suspend fun handleSearchUri(uri: Uri, input: String) {
        var query = uri.getQueryParameter("query")
        if (query == "\${input}") {
            query = input
        } else if (query == null) {
            query = ""
        }
        val sort = SortType.fromConfigParam(uri.getQueryParameter("sort"))
            ?: configRepository.get().getSortType()
            ?: SortType.RANK
        val categoryId = uri.getQueryParameter("category")?.toIntOrNull()
        if (categoryId != null) {
            val category = PlaceCategoryList("", setOf(categoryId))
            curatedList = null
            searchResults = null
            categoryList = category
        } else if (query != input) {
            setSearchTerm(query)
        }
        // The committed term is set in every branch, including the category one, so performSearch
        // and the results panel use the same query.
        searchTerm = query
        setSortType(sort, false)
        val categoryIds = categoryId?.let { setOf(it) } ?: emptySet()
        performSearch(query, categoryIds = categoryIds)
    }

    /**
     * The list id is the second path segment; for example, path "/list/42" has segments ["list",
     * "42"] and gives 42. Earlier results and the field text are cleared first, and a missing id
     * or unknown list returns with nothing else changed. Unlike handleSearchUri, the sort falls
     * back straight to RANK.
     */
    suspend fun handleCuratedListUri(uri: Uri) {
        searchRepository.get().lastResults = emptyList()
        mutableSearchText.value = ""
        val listId = uri.pathSegments.getOrNull(1)?.toIntOrNull() ?: return
        val sort = SortType.fromConfigParam(uri.getQueryParameter("sort"))
        setSortType(sort ?: SortType.RANK, false)
        val list = curatedPlacesRepository.get().getSectionsById(listId) ?: return
        val wrapper = loadCuratedList(list)
        searchTerm = ""
        categoryList = null
        searchResults = null
        curatedList = wrapper
        applyResults(true)
    }

    /**
     * Uses one location snapshot for the distance lookups of every section.
     */
    suspend fun loadCuratedList(list: CuratedListWithSections): CuratedListWrapper {
        val location = locationRepository.get().locationStateFlow.value
        val sections = list.sections.map { loadCuratedSection(it, location) }
        return CuratedListWrapper(list.id, list.name, sections)
    }

    /**
     * Places the repository does not know, or whose lookup returns null, are skipped; the order of
     * the rest is kept.
     */
    suspend fun loadCuratedSection(section: CuratedSectionWithPlaces, location: GZMLocation): CuratedSectionWrapper {
        val name = section.name
        val details = ArrayList<ExtendedPlaceDetail>()
        for (curatedPlace in section.places) {
            val place = placesRepository.getPlace(curatedPlace.placeId)
            val detail = if (place != null) {
                placeSearchOrchestrator.get().startDistanceLookup(place, location = location)
            } else {
                null
            }
            if (detail != null) {
                details.add(detail)
            }
        }
        return CuratedSectionWrapper(name, details)
    }

    /**
     * Shows a place as the selection, optionally followed by a route preview or a navigation
     * trigger.
     */
    suspend fun showPlaceDetail(
        place: Place,
        isParking: Boolean = false,
        label: String? = null,
        actionLink: ActionLink? = null,
        expandSheet: Boolean = false,
        showRoutePreview: Boolean = false,
        startNavigation: Boolean = false
    ) {
        siteSelectionPending = false
        // Results stay only when the label equals the committed term. For example, term "coffee"
        // with label "coffee" keeps them for back navigation, while label null or "tea" clears
        // them and the field.
        if (label != searchTerm) {
            clearResults(true)
        }
        // Stored before setSite, which runs the link at once when the site is unchanged.
        pendingActionLink = actionLink
        if (label != null) {
            setSearchTerm(label)
        }
        val site = placesRepository.getSiteForPlace(place.id)
        // Selects the place's site only when the place is not itself a site and the site is
        // map-enabled; otherwise no site is selected. Details are not reloaded.
        setSite(if (place is Site || site == null || !site.mapEnabled) null else site, false)
        setPlaceSelection(place, isParking, expandSheet)
        // startNavigation is honoured only when no route preview is requested.
        if (!showRoutePreview) {
            if (startNavigation) {
                navTriggerRepository.get().updateNavTrigger(NavTrigger.PlaceNav(place.id))
            }
            return
        }
        // previewRoute runs after the wait whether or not a location arrived within the 6000 ms.
        mutableAwaitingLocation.update { true }
        locationRepository.get().awaitLocationWithin(6000L.toDuration(DurationUnit.MILLISECONDS))
        mutableAwaitingLocation.update { false }
        previewRoute()
    }

    /**
     * Shows the given floor and reacts to a site change only when the indoor map site differs from
     * the previous one, which includes switching from the outdoor map, where the previous id is
     * null.
     */
    suspend fun showIndoorMap(site: Site, building: Building, floor: Floor) {
        val previousMapSiteId = (mutableMapType.value as? MapType.IndoorMap)?.site?.mapSiteId
        val floorsByBuilding = placesRepository.loadBuildingFloors(site.buildingsOnSite)
        mutableMapType.update { MapType.IndoorMap(site, building, floor, floorsByBuilding) }
        if (previousMapSiteId != site.mapSiteId) {
            // A pending action link takes precedence over refreshing results for the new site.
            if (consumePendingActionLink()) {
                return
            }
            val panelState = mutableBottomPanel
            // The selected place's map site, else the route destination's; any other panel gives
            // null, which counts as a changed site.
            val selectedMapSiteId = (panelState.value as? BottomPanel.Detail.PlaceSelection)?.place?.mapSiteId
                ?: (panelState.value as? BottomPanel.RoutePreview)?.destination?.mapSiteId
            val siteChanged = selectedMapSiteId != site.mapSiteId
            searchJob?.cancel()
            searchJob = viewModelScope.launch(block = SiteResultsTask(this, siteChanged))
            pendingSiteChange = false
        }
    }

    /**
     * Builds the route preview from the current indoor position, and on any missing piece only
     * marks the route unavailable.
     */
    suspend fun buildRoutePreview(destination: RoutePreviewDestination) {
        // Only a valid indoor position can start a route; without one, nothing else is computed.
        val location = locationRepository.get().locationStateFlow.value.takeIf { it.validIPS }
        val start = if (location != null) {
            IndoorMapPoint(location.siteId, location.buildingId, location.floorId, Point(location.x, location.y))
        } else {
            null
        }
        if (start == null) {
            mutableRouteUnavailable.update { true }
            return
        }
        val closedLandmarks = placesRepository.getClosedLandmarks(start.mapSiteId)
        val closedLocations = ArrayList<IndoorMapLocation>()
        for (landmark in closedLandmarks) {
            val mapLocation = landmark.mapLocation
            if (mapLocation != null) {
                closedLocations.add(mapLocation)
            }
        }
        val inputs = RoutePreviewInputs(start, destination, closedLandmarks)
        // A null or empty step list, or a first step whose site is unknown, stops the preview.
        val steps = routingRepository.get().getRoutePreviewSteps(inputs)
        val firstStep = steps?.firstOrNull()
        val site = if (firstStep == null) null else placesRepository.placeDao.getSiteByMapSiteId(firstStep.mapSiteId)
        if (steps == null || firstStep == null || site == null) {
            mutableRouteUnavailable.update { true }
            return
        }
        // The first step's site becomes the selected site without reloading details.
        setSite(site, false)
        // Sums the unrounded step distances; for example, steps of 40 and 250 feet give 290.
        var totalDistance = 0L
        for (step in steps) {
            totalDistance += step.distanceInFeetToNextStep
        }
        setBottomPanel(BottomPanel.RoutePreview(destination, totalDistance), false)
        mutableRoutePreviewState.update {
            val previewSteps = steps.mapIndexed { index, step ->
                // The landmark named in a step is where the next step starts, or the route's end for the last step
                val landmarkLocation = if (index < steps.lastIndex) {
                    val nextStep = steps[index + 1]
                    IndoorMapLocation(nextStep.mapSiteId, nextStep.startMapBuildingId, nextStep.startMapFloorId, nextStep.startMapKey)
                } else {
                    IndoorMapLocation(step.mapSiteId, step.endMapBuildingId, step.endMapFloorId, step.endMapKey)
                }
                val landmark = placesRepository.getLandmark(landmarkLocation)
                val displayName = landmark?.displayName ?: ""
                // Rounds to 5 ft below 100 ft, 10 ft below 1000 ft, else 100 ft
                val distanceFeet = step.distanceInFeetToNextStep
                // For example, 47 ft gives round(9.4)*5 = 45, 263 ft gives round(26.3)*10 = 260,
                // and 1260 ft gives round(12.6)*100 = 1300.
                val roundedDistance = if (distanceFeet < 100L) {
                    Math.round(distanceFeet.toDouble() / 5) * 5
                } else if (distanceFeet < 1000L) {
                    Math.round(distanceFeet.toDouble() / 10) * 10
                } else {
                    Math.round(distanceFeet.toDouble() / 100) * 100
                }
                val stepDistance = roundedDistance.toString()
                // Outdoor steps get a fixed string resource title. Indoor steps are titled with
                // their start floor's name, or empty text when the floor has no name.
                val title: TextSource = if (step.isForOutdoorPath) {
                    TextSource.StringRes(2131821286, emptyList())
                } else {
                    TextSource.Raw(
                        placesRepository.placeDao.getFloorName(step.mapSiteId, step.startMapBuildingId, step.startMapFloorId) ?: ""
                    )
                }
                // The floor placeholder names the floor where the next step starts (the landmark's floor)
                val floorName = placesRepository.placeDao.getFloorName(landmarkLocation.mapSiteId, landmarkLocation.mapBuildingId, landmarkLocation.mapFloorId) ?: displayName
                // DirectionUtil fills the landmark placeholders first; then ${DESTINATION} and
                // ${STEP_DIST} are replaced as literal text with the destination name and the
                // rounded distance.
                val instructions = with(DirectionUtil) { step.instructionText.replaceLandmarkPlaceholders(displayName, floorName) }
                    .replace("\${DESTINATION}", destination.name)
                    .replace("\${STEP_DIST}", stepDistance)
                RoutePreviewStep(step.id, title, instructions)
            }
            // Logs every step on its own line after the header.
            GZLog.Logcat.DEFAULT.log("Route Preview Steps:" + previewSteps.joinToString("") { "\n$it" }, null)
            RoutePreviewState(inputs, previewSteps, firstStep.id)
        }
    }

    /**
     * Does nothing when the map site id matches the selected one, which includes null with no
     * site. Details reload only while no results are visible.
     */
    suspend fun updateSiteFromId(mapSiteId: Int?) {
        if (mapSiteId == mutableSelectedSite.value?.mapSiteId) {
            return
        }
        siteSelectionPending = false
        val site = if (mapSiteId == null) null else placesRepository.placeDao.getSiteByMapSiteId(mapSiteId)
        setSite(site, !resultsVisible.value)
    }

    /**
     * Runs a place search and shows its results. A blank query searches "*". The selected site's
     * map site id, or -1 without a site, is the site filter, and the current location fills the
     * position fields. Each ensureActive throws if the job was cancelled, so a replaced search
     * stops before it changes any state.
     */
    suspend fun performSearch(
        query: String,
        curatedListId: Int? = null,
        categoryIds: Set<Int> = emptySet(),
        delayResults: Boolean = false,
        showPanel: Boolean = true
    ) {
        val searchText = if (query.isBlank()) "*" else query
        val location = locationRepository.get().locationStateFlow.value
        val parkingLocation = parkingRepository.get().getSavedParking()?.poiLocation
        val siteFilter = mutableSelectedSite.value?.mapSiteId ?: -1
        val queryStart = System.currentTimeMillis()
        val searchQuery = GZMSearchQuery(searchText)
        // Place searches use type 1, where performTypeAheadSearch uses type 2.
        searchQuery.type = 1
        searchQuery.sort = 1
        searchQuery.curatedListFilter = curatedListId ?: -1
        searchQuery.categoryFilters = HashSet(categoryIds)
        searchQuery.siteFilter = siteFilter
        searchQuery.siteId = location.siteId
        searchQuery.buildingId = location.buildingId
        searchQuery.floorId = location.floorId
        searchQuery.maxResults = 0
        val results = searchRepository.get().search(searchQuery)
        searchRepository.get().lastQuery = searchQuery
        // Covers only the search call itself; the loading and detail time is measured separately
        // as sortTime.
        val queryTime = System.currentTimeMillis() - queryStart
        coroutineContext.ensureActive()
        // More than 25 results show a Loading panel, titled with the category name when there is
        // one, and delayResults holds that panel for 500 ms.
        if (results.size > 25) {
            if (showPanel) {
                val title = categoryList?.name?.let { TextSource.Raw(it) }
                setBottomPanel(BottomPanel.Loading(title), false)
            }
            if (delayResults) {
                delay(500L)
            }
        }
        val sortStart = System.currentTimeMillis()
        placesRepository.loadPlaces(results.map { it.id }.toSet())
        coroutineContext.ensureActive()
        // Details are built on the IO dispatcher from the location and saved parking captured at
        // the start.
        val details = withContext(dispatchers.getIoScheduler(), PlaceDetailsTask(results, this, location, parkingLocation))
        coroutineContext.ensureActive()
        // Stores id and name pairs in result order; sortAndFilterPlaceResults, called through
        // applyResults, overwrites them in display order.
        searchRepository.get().lastResults = details.map { it.place.id to it.place.name }
        searchResults = details
        applyResults(true, showPanel)
        // resultsCount is the raw count before the site filter, and sort is the sort type at the
        // time of logging.
        val event = mutableMapOf<String, Any>(
            "searchType" to "place",
            "userQuery" to query,
            "siteFilter" to siteFilter,
            "queryTime" to queryTime,
            "sortTime" to System.currentTimeMillis() - sortStart,
            "resultsCount" to results.size,
            "sort" to sortType
        )
        // The category and curated-list filters are logged only when present.
        if (!categoryIds.isEmpty()) {
            event["categoryFilters"] = categoryIds
        }
        if (curatedListId != null) {
            event["curatedListFilter"] = curatedListId
        }
        AnalyticsManager.logEvent("Search", event)
    }

    /**
     * Suggestions are shown only when a TypeAhead panel is up; a blank query clears them.
     */
    suspend fun performTypeAheadSearch(query: String) {
        if (query.isBlank()) {
            showTypeAheadResults(emptyList())
            return
        }
        val queryStart = System.currentTimeMillis()
        val searchQuery = GZMSearchQuery(query)
        searchQuery.type = 2
        searchQuery.sort = 1
        searchQuery.minResults = 5
        searchQuery.maxResults = 0
        val results = searchRepository.get().search(searchQuery)
        // Results without a stored suggestion are dropped.
        val rankedSuggestions = results.mapNotNull { result ->
            typeAheadRepository.getSuggestion(result.id)?.let { Pair(result.rank, it) }
        }
        // sortedWith is stable, so the second comparator decides the order and the first only
        // breaks its ties.
        val suggestions = rankedSuggestions.asSequence()
            .sortedWith(SuggestionLabelComparator())
            .sortedWith(SuggestionScoreDescendingComparator())
            .map { it.second }
            .toList()
        searchRepository.get().lastQuery = searchQuery
        searchRepository.get().lastResults = suggestions.map { it.id to it.actionLink.label }
        AnalyticsManager.logEvent(
            "Search",
            mapOf(
                "searchType" to "typeahead",
                "userQuery" to query,
                "queryTime" to System.currentTimeMillis() - queryStart,
                "resultsCount" to suggestions.size
            )
        )
        showTypeAheadResults(suggestions)
    }

    /**
     * A blank term shows the curated sections filtered by site and visibility. Any other term runs
     * a keyword search inside the list, with the loading delay.
     */
    suspend fun refreshCuratedList(showPanel: Boolean) {
        val curated = curatedList ?: return
        if (searchTerm.isBlank()) {
            searchResults = null
            searchRepository.get().lastResults = emptyList()
            applyResults(true)
        } else {
            performSearch(searchTerm, curated.id, delayResults = true, showPanel = showPanel)
        }
    }

    /**
     * Drops results that are sites while a site is selected, then sorts by sortType. The when has
     * no else, so these four cases cover every SortType. As a side effect, it stores the displayed
     * order in the search repository's lastResults.
     */
    fun sortAndFilterPlaceResults(list: List<ExtendedPlaceDetail>): List<ExtendedPlaceDetail> {
        var results = list
        if (mutableSelectedSite.value != null) {
            results = results.filter { it.place !is Site }
        }
        val sorted = when (sortType) {
            SortType.TRAVEL_TIME -> results.sortedWith(
                PlaceResultTravelTimeThenNameComparator(
                    PlaceResultTravelTimeComparator(nullsLast(naturalOrder()))
                )
            )
            SortType.DISTANCE -> results.sortedWith(
                PlaceResultDistanceThenNameComparator(
                    PlaceResultDistanceComparator(nullsLast(naturalOrder()))
                )
            )
            SortType.ALPHA -> results.sortedWith(PlaceResultNameComparator())
            SortType.RANK -> results.sortedWith(
                PlaceResultRankDistanceNameComparator(
                    PlaceResultRankThenDistanceComparator(
                        PlaceResultRankDescendingComparator(),
                        nullsLast(naturalOrder())
                    )
                )
            )
        }
        searchRepository.get().lastResults = sorted.map { it.place.id to it.place.name }
        return sorted
    }

    /**
     * Cancels any search. The remembered group is kept only if it contains this place.
     * Re-selecting the place already shown is skipped unless it is parking, which is always shown
     * again.
     */
    fun setPlaceSelection(place: Place, isParking: Boolean, expandSheet: Boolean) {
        searchJob?.cancel()
        val selection = mutableBottomPanel.value as? BottomPanel.Detail.PlaceSelection
        val group = lastPlaceGroup
        if (group != null && group.places.none { it.place.id == place.id }) {
            lastPlaceGroup = null
        }
        if (!isParking && selection != null && selection.place.id == place.id) {
            return
        }
        setBottomPanel(BottomPanel.Detail.PlaceSelection(place, isParking), expandSheet)
    }

    /**
     * The pending action link runs only when details are not reloaded and the site is unchanged,
     * and that check happens before the flow is written. DetailSiteTask is skipped while the
     * helper has no scope.
     */
    fun setSite(site: Site?, reloadDetails: Boolean) {
        if (!reloadDetails && selectedSite.value == site) {
            consumePendingActionLink()
        }
        mutableSelectedSite.update { site }
        val helper = locationDetailVMHelper
        helper.noSiteSelected = site == null
        helper.scope?.launch(block = DetailSiteTask(helper))
        placesRepository.mappedSite.value = site?.let { MappedSite(it) }
        if (reloadDetails) {
            val siteId = site?.id
            siteDetailsJob?.cancel()
            siteDetailsJob = viewModelScope.launch(block = SiteDetailsTask(this, siteId))
        }
    }

    /**
     * Shows the pin unless an equal pin is already shown; a pin equal to the current one but with
     * a different fromUserLocation is not shown again.
     */
    fun selectDroppedPin(pin: DroppedPin, fromUserLocation: Boolean) {
        searchJob?.cancel()
        val current = mutableBottomPanel.value as? BottomPanel.Detail.Pin
        if (current?.pin != pin) {
            setBottomPanel(BottomPanel.Detail.Pin(pin, fromUserLocation), false)
        }
    }

    /**
     * Logs the change only for user choices, passing the new sort and the previous one. For
     * example, DISTANCE without location permission becomes RANK. The sort sheet always closes.
     */
    fun setSortType(sort: SortType, fromUser: Boolean) {
        if (fromUser) {
            AnalyticsManager.logSortChange(sort, sortType)
        }
        // Location based sorts fall back to rank without location permission
        val permittedSort = if (listOf(SortType.DISTANCE, SortType.TRAVEL_TIME).contains(sort) && !permissionUtil.hasLocationPermission()) {
            null
        } else {
            sort
        }
        sortType = permittedSort ?: SortType.RANK
        // Only turns the flag on; clearResults turns it off.
        if (sort == SortType.TRAVEL_TIME) {
            useTravelTime = true
        }
        mutableSortSheetState.update { null }
    }

    /**
     * The new panel goes through BottomPanelUpdateTask on viewModelScope, which runs on
     * Dispatchers.Main.immediate. Called on the main thread, the task starts at once and runs
     * until its first suspension.
     */
    fun setBottomPanel(panel: BottomPanel, expandSheet: Boolean) {
        viewModelScope.launch(block = BottomPanelUpdateTask(panel, this, expandSheet))
    }

    /**
     * Replaces the suggestions only while a TypeAhead panel is showing; otherwise the list is
     * dropped.
     */
    private fun showTypeAheadResults(results: List<TypeAheadSuggestion>) {
        val panelState = mutableBottomPanel
        if (panelState.value is BottomPanel.TypeAhead) {
            panelState.value = BottomPanel.TypeAhead(results)
            GZLog.Log.e(
                GZLog.OnDevice.DEFAULT,
                "Updates made to BottomPanel. Visible Panel: " + panelState.value.javaClass.simpleName
            )
        }
    }

    /**
     * The kinds of bottom panel the screen can show. By default a panel has no search hint, no
     * header and no title, and subclasses override what they need.
     */
    abstract class BottomPanel {
        open val searchHint: String?
            get() = null

        open val showHeader: Boolean
            get() = false

        open val title: TextSource?
            get() = null

        /**
         * Place and pin details, which back handling and clearSearch treat alike.
         */
        abstract class Detail : BottomPanel() {
            data class Pin(val pin: DroppedPin, val fromUserLocation: Boolean) : Detail()

            data class PlaceSelection(val place: Place, val isParking: Boolean) : Detail()
        }

        /**
         * The default panel; backButtonVisible drives isBackVisible.
         */
        data class Explore(
            override val searchHint: String? = null,
            val siteId: Int? = null,
            val actions: List<ExploreAction> = emptyList(),
            val savedLocations: List<SavedLocationSummary> = emptyList(),
            val recentPlaces: List<RecentPlace> = emptyList(),
            val backButtonVisible: Boolean = false
        ) : BottomPanel() {
            /** The saved locations as rows of the explore panel; only saved places carry an id (else -1). */
            val visibleSavedLocations: List<RecentPlace>
                get() = savedLocations.map {
                    RecentPlace(it.name, (it.savedLocation as? SavedLocation.Place)?.placeId ?: -1, it.locationDescription.orEmpty(), true)
                }
        }

        /**
         * A header is shown only when a title is given, as performSearch does for a category.
         */
        data class Loading(override val title: TextSource? = null) : BottomPanel() {
            override val showHeader: Boolean
                get() = title != null
        }

        data class PlaceGroup(val places: List<ExtendedPlaceDetail>, val source: SearchListSource) : BottomPanel() {
            /**
             * A string resource with the place count as its argument, fixed when the panel is
             * created.
             */
            override val title: TextSource.StringRes = TextSource.StringRes(2131821321, listOf(places.size))
        }

        /**
         * Every results panel shows a header and exposes both its rows and the places for the map.
         */
        abstract class PlaceResults : BottomPanel() {
            final override val showHeader: Boolean
                get() = true

            abstract val list: List<*>

            abstract val places: List<Place>

            abstract val useTravelTime: Boolean

            data class CategoryResults(
                val categoryIds: Set<Int>,
                val listName: String,
                override val list: List<ExtendedPlaceDetail>,
                override val useTravelTime: Boolean
            ) : PlaceResults() {
                /**
                 * A blank list name falls back to a string resource, as for categories opened from
                 * a search URI, which are created with an empty name.
                 */
                override val title: TextSource = if (listName.isBlank()) {
                    TextSource.StringRes(2131821382, emptyList())
                } else {
                    TextSource.Raw(listName)
                }

                /**
                 * Mapped again on each access.
                 */
                override val places: List<Place>
                    get() = list.map { it.place }
            }

            data class CuratedResults(
                val listId: Int,
                val listName: String,
                override val list: List<CuratedSectionWrapper>,
                override val places: ArrayList<Place>,
                override val useTravelTime: Boolean
            ) : PlaceResults() {
                /**
                 * Curated panels are titled with the list name as given.
                 */
                override val title: TextSource.Raw = TextSource.Raw(listName)
            }

            /**
             * Keeps the default title, which is null.
             */
            data class SearchResults(
                val searchTerm: String,
                override val list: List<ExtendedPlaceDetail>,
                override val useTravelTime: Boolean
            ) : PlaceResults() {
                override val places: List<Place>
                    get() = list.map { it.place }
            }
        }

        /**
         * distanceFeet is the unrounded sum of the step distances.
         */
        data class RoutePreview(val destination: RoutePreviewDestination, val distanceFeet: Long) : BottomPanel() {
            override val title: TextSource.StringRes = TextSource.StringRes(2131821385, emptyList())
        }

        data class TypeAhead(val results: List<TypeAheadSuggestion>) : BottomPanel()

        /** No panel: the map takes the whole screen. */
        object None : BottomPanel()

        /** The user position panel; the map shows the floor selector. */
        object Position : BottomPanel()

        /** The header shows a back button, except on an Explore panel that hides it. */
        val isBackVisible: Boolean
            get() = if (this is Explore) backButtonVisible else true

        /** The selected place this panel shows, if it is a place detail. */
        val placeResult: Detail.PlaceSelection?
            get() = this as? Detail.PlaceSelection
    }

    /**
     * Top and bottom map padding, and whether the map should recenter after applying them.
     */
    data class MapPaddingAdjustment(val top: Int, val bottom: Int, val recenterRequired: Boolean)

    data class RoutePreviewStep(val id: Int, val title: TextSource, val instructions: String)

    /**
     * Sheet is a marker object that sortSheetStateFlow emits whenever a sort sheet should show.
     */
    data class SortSheetState(val options: ArrayList<SortType>, val selected: SortType) { object Sheet }

    /**
     * [showPlaceDetail] in the argument order of the place handlers (label, action link, then the
     * route-preview, parking and expand flags, as [searchtasks.SelectPlaceByIdTask] passes them).
     */
    suspend fun selectPlace(
        place: Place,
        label: String?,
        actionLink: ActionLink?,
        showRoutePreview: Boolean,
        isParking: Boolean,
        expandSheet: Boolean,
    ) = showPlaceDetail(place, isParking = isParking, label = label, actionLink = actionLink, expandSheet = expandSheet, showRoutePreview = showRoutePreview)

    // The state and actions [PlaceSearchFragment] reads under its own names, on the flows above.
    var wasRestored = false
    var isSearchPending = false
    var isRefreshing = false
    val siteFlow: StateFlow<Site?> get() = selectedSite
    val siteState: StateFlow<Site?> get() = selectedSite
    val placeResultsFlow: Flow<List<Place>> get() = resultPlaces.filterNotNull()
    val bottomPanelFlow: StateFlow<BottomPanel> get() = bottomPanel
    /**
     * The raw panel, unlike bottomPanelFlow, which carries the combined panel.
     */
    val bottomPanelState: StateFlow<BottomPanel> get() = mutableBottomPanel
    /**
     * The writable sheet flow itself, so the UI can set or clear the anchor.
     */
    val sheetAnchorState: MutableStateFlow<AnchorSheetValue?> get() = mutableSheetValue
    /**
     * The writable map padding flow itself.
     */
    val routeDestinationState: MutableStateFlow<MapPaddingAdjustment?> get() = mutableMapPadding
    /** A sort sheet to show is reported as [SortSheetState.Sheet]. */
    val sortSheetStateFlow: Flow<Any?> get() = sortSheetState.map { if (it != null) SortSheetState.Sheet else null }
    /** The building picked in the floor selector, if the selector lists buildings. */
    val buildingFlow: Flow<Any?> get() = mutableFloorSelectorState.map { (it as? BuildingFloorSelectorState.Buildings)?.let { b -> b.buildings.getOrNull(b.selectedIndex) } }
    /** The route preview inputs and steps once a preview is built, else null. */
    val routeReadyFlow: Flow<Pair<RoutePreviewInputs, List<RoutePreviewStep>>?> get() = routePreviewState.map { it?.let { state -> state.inputs to state.steps } }
    /**
     * The result of consumePendingActionLink is discarded.
     */
    suspend fun handlePendingActionLink() { consumePendingActionLink() }
    fun refreshResults() = applyResults()
    fun handleBack() = onBackPressed()
    /** Opens the place of [placeId] (the saved, recent and search-result handlers call it so). */
    fun startSearch(placeId: Int) = selectPlaceById(placeId)
    /**
     * Runs the search field's text again as the search term: within the curated list, within the
     * category, or else as type-ahead (the first commit's refresh coroutine, PlaceSearchRefreshCoroutine).
     */
    suspend fun refreshSearch() {
        // Commits the field text first, so each branch searches the current text.
        searchTerm = mutableSearchText.value
        val category = categoryList
        when {
            curatedList != null -> refreshCuratedList(true)
            // Positional arguments: no curated list, the category's ids, and delayResults true.
            category != null -> performSearch(searchTerm, null, category.categoryIds, true)
            else -> performTypeAheadSearch(searchTerm)
        }
    }
    /**
     * Selects the site and always reloads its details.
     */
    suspend fun selectSite(site: Site?) = setSite(site, true)
    /** The site of the map's site id (IndoorMapFragment.getSelectedFloor; null for the outdoor map). */
    suspend fun loadSite(siteId: Int?) = app.placesearch2.selectSiteJob(this, siteId)

    // The state and actions IndoorMapFragment reads under its own names.
    val searchQuery: String get() = searchTerm
    /** The map site of the first result place when another site is selected, so the map can follow the results to their site. */
    val searchSiteId: Flow<Int?> get() = resultPlaces.map { it?.firstOrNull()?.mapSiteId?.takeIf { id -> id != selectedSite.value?.mapSiteId } }
    /**
     * Emits mutableMapControlsHidden's value unchanged.
     */
    val mapVisibility: StateFlow<Boolean> get() = mutableMapControlsHidden
    /**
     * Read from the raw panel; any panel other than a place selection gives null.
     */
    val selectedPlace: Flow<Place?> get() = mutableBottomPanel.map { (it as? BottomPanel.Detail.PlaceSelection)?.place }
    /** The indoor map now shows this site, building and floor. */
    suspend fun updateIndoorMap(site: Site, building: Building?, floor: Floor?) {
        // Does nothing unless both a building and a floor are given.
        if (building != null && floor != null) showIndoorMap(site, building, floor)
    }
    /** Selects the site of [siteId] in the view model's scope (the indoor map's search results moved to it). */
    fun selectSiteById(siteId: Int) { viewModelScope.launch { app.placesearch2.SiteSelector(this@PlaceSearchViewModel, siteId) } }
    /** Shows the POI of [parking] as the parking place selection, in the view model's scope. */
    fun selectSavedParking(parking: com.prinelio.core.model.local.parking.SavedParking) {
        // An unknown POI shows nothing. Because the selection is marked as parking, it is shown
        // even when the same place is already selected.
        viewModelScope.launch { placesRepository.getPoi(parking.poiLocation)?.let { setPlaceSelection(it, true, false) } }
    }
}
