/*
 * Backs a provider search screen. It reads the starting query and keyboard flag from the
 * navigation route, loads up to ten recent physicians, and turns the query plus the shared filter
 * state into page, map and panel state exposed as state flows. performSearch is the entry point:
 * it builds SearchParameters and chooses between a full pass and a refresh. queryPhysicians calls
 * the search API only when the API parameters changed, then filters locally and resolves route
 * distances. refreshResults then emits either an error page with a recentered map, or markers and
 * the sorted list. searchInProgress, lastSearchParameters, searchResults, cachedPhysicians and
 * distanceCache carry state between these calls, so their results depend on call order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.providers.search

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.R
import com.prinelio.core.data.orchestrator.getDistanceIconRes
import com.prinelio.core.data.repository.ConfigRepository
import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.NavTriggerRepository
import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.data.repository.PhysiciansRepository
import com.prinelio.core.data.repository.RoutingRepository
import com.prinelio.core.data.repository.SearchRepository
import com.prinelio.core.model.db.physician.Physician
import com.prinelio.core.model.db.physician.PhysicianWithLocations
import com.prinelio.core.model.db.physician.PracticeLocation
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.local.map.MapPosition
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.model.local.physician.ExtendedPracticeLocation
import com.prinelio.core.model.local.physician.PhysicianSearchResult
import com.prinelio.core.model.local.physician.RecentPhysician
import com.prinelio.core.model.local.search.LocationFilter
import com.prinelio.core.model.local.search.SearchListSource
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.core.ui.widget.TextSource
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.PermissionUtil
import com.prinelio.ips.GZMLocation
import com.prinelio.map.GZMPoiDistance
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Search screen state holder. Repositories wrapped in dagger Lazy are created on the first get()
 * call, so they cost nothing until a search, recents load or distance lookup needs them.
 */
@HiltViewModel
class ProviderSearchViewModel @Inject constructor(
    state: SavedStateHandle,
    internal val configRepository: ConfigRepository,
    internal val favoritesRepository: Lazy<FavoritesRepository>,
    internal val locationRepository: Lazy<LocationRepository>,
    val navTriggerRepository: Lazy<NavTriggerRepository>,
    private val parkingRepository: Lazy<ParkingRepository>,
    private val permissionUtil: PermissionUtil,
    internal val physiciansRepository: PhysiciansRepository,
    private val routingRepository: Lazy<RoutingRepository>,
    private val searchRepository: Lazy<SearchRepository>,
) : BaseViewModel() {
    companion object {
        /**
         * Zoom used by centerMapOn when there is no saved camera position, or when the caller asks
         * for an unzoomed view.
         */
        private const val STATEMENT_DEFAULT_MAP_ZOOM: Float = 13f
    }

    /**
     * Passed into the marker state and to centerMapOn. When it is null, centerMapOn falls back to
     * the saved camera position.
     */
    internal var searchLocation: LatLng? = null
    internal var searchJob: Job? = null
    /**
     * Compared by data-class equality with each new set of parameters to choose a full pass or a
     * refresh. It is reset to null on a blank search, so the next real search always counts as
     * changed.
     */
    internal var lastSearchParameters: SearchParameters? = null
    /**
     * Set at the start of performSearch. While it is true, loadRecentPhysicians does not replace
     * the page with the recents list.
     */
    internal var searchInProgress = false
    internal var searchResults: SearchResults = SearchResults()
    /**
     * Marker the user picked on the map. It is cleared when a full search starts, when it is no
     * longer among the markers, and after a full refresh.
     */
    internal var selectedLocation: PracticeLocation? = null
    /**
     * Server results with their locations, kept so that a change to local-only filters can be
     * reapplied without a network call. A null value makes queryPhysicians report an error.
     */
    private var cachedPhysicians: List<PhysicianWithLocations>? = null
    /**
     * Route distances keyed by destination coordinates. A null result is stored too, so a failed
     * lookup is not repeated within one pass. The map is cleared at the start of every filtering
     * pass.
     */
    private val distanceCache = LinkedHashMap<LatLng, GZMPoiDistance?>()
    /**
     * Recents are fetched only once per ViewModel. Later calls to loadRecentPhysicians just show
     * the cached list again.
     */
    internal var loadingRecents = true
    private var recentPhysicians: List<RecentPhysician> = emptyList()

    val openKeyboard: Boolean
    val searchQuery: MutableState<String>

    init {
        // Navigation arguments are decoded from the saved state. This init block runs before
        // pageState is initialized, so it must not touch pageState.
        val route = state.toRoute<NavHostRoute.Providers.Search>()
        openKeyboard = route.openKeyboard
        // Held as Compose state so the text field can edit it. performSearch reads its value at
        // call time.
        searchQuery = mutableStateOf(route.searchQuery)
    }

    /**
     * Sizes of the bottom sheet in pixels, plus the anchor it should move to. The initial value
     * uses zero heights and the partially expanded anchor.
     */
    data class PanelUIState(
        val peekHeightPx: Int,
        val partiallyExpandedHeightPx: Int,
        val targetState: AnchorSheetValue,
    )

    /**
     * Starts on an empty search page until loadRecentPhysicians fills in the recents.
     */
    val pageState = MutableStateFlow<PageState>(PageState.Search(emptyList()))
    val pageStateFlow = pageState.asStateFlow()

    /**
     * Filter and sort state are owned by the physicians repository, so any screen sharing that
     * repository sees the same values.
     */
    val filterState = physiciansRepository.filterState
    val sortType = physiciansRepository.sortTypeFlow

    /**
     * centerMapOn always emits this with initialPosition set to false.
     */
    data class MapPositionState(
        val position: MapPosition,
        val initialPosition: Boolean,
    )

    val mapPositionState = MutableStateFlow<MapPositionState?>(null)
    val mapPositionFlow = mapPositionState.asStateFlow()
    /**
     * centerMapOn sets this back to false.
     */
    val mapRefreshing = MutableStateFlow(false)
    val mapRefreshingFlow = mapRefreshing.asStateFlow()

    /** A recenter of the map on the markers is still to be done; cleared once the camera is fitted. */
    val recenterPending = MutableStateFlow(false)

    /**
     * recenter is true only after a full search in which the previously selected location is not
     * among the new markers.
     */
    data class MapMarkersState(
        val markers: Map<ExtendedPracticeLocation, List<Physician>>,
        val locationToSelect: PracticeLocation?,
        val searchLocation: LatLng?,
        val recenter: Boolean,
    )

    val mapMarkersState = MutableStateFlow<MapMarkersState?>(null)
    val mapMarkersFlow = mapMarkersState.asStateFlow()

    /**
     * Set to true by centerMapOn and by a full refresh.
     */
    val searchComplete = MutableStateFlow(false)
    val searchCompleteFlow = searchComplete.asStateFlow()

    val panelUiState = MutableStateFlow(
        PanelUIState(
            peekHeightPx = 0,
            partiallyExpandedHeightPx = 0,
            targetState = AnchorSheetValue.PartiallyExpanded,
        )
    )
    val panelUiStateFlow = panelUiState.asStateFlow()

    sealed class PageState {
        data class Search(val recentPhysicians: List<RecentPhysician>) : PageState()
        data class Results(
            val panelTitle: TextSource,
            val panelHeaderDistanceIconRes: Int?,
            val panelHeaderDistanceFeet: Double?,
            val sortAllowed: Boolean,
            val results: List<PhysicianSearchResult>,
            val source: SearchListSource,
        ) : PageState() {

            /**
             * Convenience form with the generic "search results" title and no distance shown in
             * the header.
             */
            constructor(sortAllowed: Boolean, results: List<PhysicianSearchResult>, source: SearchListSource) : this(
                panelTitle = TextSource.StringRes(R.string.search_results, emptyList()),
                panelHeaderDistanceIconRes = null,
                panelHeaderDistanceFeet = null,
                sortAllowed = sortAllowed,
                results = results,
                source = source,
            )
        }

        data class Error(
            @DrawableRes val iconRes: Int,
            @StringRes val messageRes: Int,
        ) : PageState()

        data object Loading : PageState()
    }

    /**
     * Parameters split by where they apply. A change to api triggers a server query in
     * queryPhysicians. A change only to local reapplies the filters to cachedPhysicians.
     */
    data class SearchParameters(
        val api: ApiParameters,
        val local: LocalParameters
    ) {
        data class ApiParameters(
            val query: String,
            val specialty: String?,
            val language: String?,
            val location: LocationFilter?,
            val miles: Int?,
        )

        data class LocalParameters(
            val insurance: Set<String>,
            val gender: String?,
            val virtualCare: Boolean,
            val newPatients: Boolean,
        )
    }

    /**
     * error is true only when no physician list is available. An empty but successful search has
     * error false and empty lists.
     */
    data class SearchResults(
        val listResults: List<PhysicianSearchResult> = emptyList(),
        val mapResults: Map<ExtendedPracticeLocation, List<Physician>> = emptyMap(),
        val error: Boolean = false
    )

    /**
     * Property initializers and init blocks run in declaration order, so pageState already exists
     * here. runBlocking holds the constructing thread until the recents have loaded.
     */
    init {
        runBlocking { loadRecentPhysicians() }
        val sortType = if (permissionUtil.isLocationEnabled()) {
            SortType.DISTANCE
        } else {
            SortType.RANK
        }
        /**
         * Written to the repository's shared sort state. The default is distance sort when
         * location is enabled, and rank sort otherwise.
         */
        physiciansRepository.sortTypeState.value = sortType
    }

    // The search performed here spans multiple steps:
    // - When the API parameters changed, physicians matching the user's query and the remote-only
    //   parameters are fetched from the server.
    // - That list is then filtered by local-only parameters (e.g. insurance or gender).
    // - Finally the practice locations of the remaining physicians are resolved and, when searching
    //   near the user with a distance limit, locations further away are left off the map.
    suspend fun performSearch() {
        // The old flag is captured before it is overwritten, so an identical search that is
        // already running can be detected below.
        val wasSearchInProgress = searchInProgress
        searchInProgress = true
        val filterState = filterState.value
        val query = searchQuery.value

        // If the query is blank and there are no other filters set, don't perform a search; just
        // show the "recent physician" page.
        if (query.isBlank() && !filterState.hasActiveFilter()) {
            // Forgetting the last parameters means the next non-blank search is treated as changed
            // and runs a full pass.
            lastSearchParameters = null
            searchResults = SearchResults()
            searchInProgress = false
            // searchInProgress was cleared just above, so this call does replace the page with the
            // recents list.
            loadRecentPhysicians()
            return
        }

        val searchParameters = SearchParameters(
            api = SearchParameters.ApiParameters(
                query = query,
                specialty = filterState.specialty,
                language = filterState.language?.getLabel(),
                location = filterState.location,
                miles = filterState.distanceMiles,
            ),
            local = SearchParameters.LocalParameters(
                insurance = filterState.insurance,
                gender = filterState.gender,
                virtualCare = filterState.virtualCare,
                newPatients = filterState.acceptingNewPatients,
            )
        )
        // Data-class equality compares every field, including the insurance set. For example,
        // adding one insurance makes the parameters differ even when the query is the same.
        val parametersUnchanged = searchParameters == lastSearchParameters

        // A search with the same parameters is already running.
        if (wasSearchInProgress && parametersUnchanged) return

        // Distances have to be resolved when none are cached yet and location access is available.
        val forceDeepLoad = distanceCache.values.all { it == null } && permissionUtil.isLocationEnabled()

        // If parameters have changed from the last time a search was performed, or the last one failed,
        // search again and resolve everything. If not, just refresh the results using the last set.
        if (!parametersUnchanged || searchResults.error || forceDeepLoad) {
            // previousQuery is null after a reset, so apiParametersChanged is true and the server
            // is queried. When only local filters change, or the pass is forced by missing
            // distances, apiParametersChanged is false and the cached physicians are reused.
            val previousQuery = lastSearchParameters?.api
            val apiParametersChanged = searchParameters.api != previousQuery
            lastSearchParameters = searchParameters

            // The previous selection is dropped, and the Loading page shows until refreshResults
            // replaces it.
            selectedLocation = null
            pageState.value = PageState.Loading
            // The suspending query and the refresh both finish inside this scope before
            // performSearch returns.
            coroutineScope {
                searchResults = queryPhysicians(apiParametersChanged, searchParameters)
                // The flag is cleared before refreshResults, so any recents load triggered from
                // there sees no search in progress.
                searchInProgress = false
                refreshResults(true)
            }

        } else {
            // A refresh with false updates the markers without recentering and leaves the current
            // page as it is.
            refreshResults(false)
            searchInProgress = false
        }
    }

    /**
     * The location comes from the argument, or else from the saved camera. The zoom is the saved
     * one only when zoomed is true and a camera was saved; otherwise it is 13. For example, with
     * no argument and a saved camera at zoom 17, zoomed=false gives the saved location at zoom 13.
     * When no location is available, no position is emitted, but markers and selection are still
     * cleared and the search is marked complete.
     */
    private suspend fun centerMapOn(latLng: LatLng?, zoomed: Boolean) {
        val mapCameraPosition = configRepository.getMapCameraPosition()
        val location = latLng ?: mapCameraPosition?.latLng
        val zoom = if (mapCameraPosition != null) {
            if (zoomed) mapCameraPosition.zoom else STATEMENT_DEFAULT_MAP_ZOOM
        } else {
            STATEMENT_DEFAULT_MAP_ZOOM
        }
        if (location != null) {
            mapPositionState.value = MapPositionState(MapPosition.LatLngZoom(location, zoom), false)
        }
        mapRefreshing.value = false
        mapMarkersState.value = MapMarkersState(emptyMap(), null, null, false)
        selectedLocation = null
        searchComplete.value = true
    }

    /**
     * Returns the shortest route distance over all of the physician's practice locations. It
     * returns null when the location timestamp is not positive, or when no location produced a
     * distance.
     */
    private suspend fun findNearestDistance(
        locations: PhysicianWithLocations,
        location: GZMLocation,
        indoorLocation: IndoorMapLocation?
    ): GZMPoiDistance? = if (location.coreTimeStamp <= 0) {
        null
    } else {
        locations.locations
            .mapNotNull { practiceLocation ->
                fetchRouteDistance(
                    practiceLocation = practiceLocation,
                    gzmLocation = location,
                    indoorMapLocation = indoorLocation,
                )
            }
            .minByOrNull { it.distance }
    }

    /**
     * Results come from distanceCache when the coordinates are already present, even if the stored
     * value is null. Otherwise the routing repository is asked for the distance and the result is
     * stored. Nothing is cached when the location timestamp is not positive.
     */
    private suspend fun fetchRouteDistance(
        practiceLocation: PracticeLocation,
        gzmLocation: GZMLocation,
        indoorMapLocation: IndoorMapLocation?
    ): GZMPoiDistance? = if (gzmLocation.coreTimeStamp <= 0) {
        null
    } else {
        if (!distanceCache.containsKey(practiceLocation.destinationCoordinates)) {
            (routingRepository.get().fetchTravelInfo(
                latitude = practiceLocation.destinationCoordinates.latitude,
                longitude = practiceLocation.destinationCoordinates.longitude,
                origin = gzmLocation,
                destinationMapLocation = indoorMapLocation,
            )).also {
                distanceCache[practiceLocation.destinationCoordinates] = it
            }
        } else {
            distanceCache[practiceLocation.destinationCoordinates]
        }
    }

    /**
     * At most ten recent physicians are kept. Each is marked as a favorite by checking whether its
     * id is among the saved physician ids.
     */
    internal suspend fun loadRecentPhysicians() {
        if (loadingRecents) {
            val favoritedIds = favoritesRepository.get().getSavedPhysicianIds()
            recentPhysicians = favoritesRepository.get().getRecentPhysicians().take(10).map { physician ->
                RecentPhysician(
                    physician = physician,
                    isFavorite = favoritedIds.contains(physician.id)
                )
            }
            loadingRecents = false
        }
        // Only show the recent physicians page while no search is running
        if (false == searchInProgress) {
            pageState.value = PageState.Search(recentPhysicians = recentPhysicians)
        }
    }

    /**
     * forceDeepLoad decides whether the server is queried. When it is false, the filters below run
     * on cachedPhysicians from the previous fetch.
     */
    internal suspend fun queryPhysicians(forceDeepLoad: Boolean, searchParams: SearchParameters): SearchResults {
        val startTime = System.currentTimeMillis()
        var queryTime: Long? = null
        if (forceDeepLoad) {
            val query = searchParams.api.query
            // The query text is URL-encoded in UTF-8. For a blank query only the type parameter is
            // sent.
            var queryParams = if (query.isNotBlank()) {
                "type=physicians&query=${URLEncoder.encode(query, StandardCharsets.UTF_8.name())}"
            } else {
                "type=physicians"
            }
            // The location, distance and API filters are taken from the current filter state, not
            // from searchParams.
            val filterState = filterState.value
            filterState.location?.let {
                when (it) {
                    is LocationFilter.NearUser -> {
                        val gzmLocation = locationRepository.get().locationStateFlow.value
                        // Coordinates are sent only when the core fix is valid. Indoor position is
                        // sent when the IPS fix is valid; otherwise only the site is sent,
                        // provided the user is on site.
                        if (gzmLocation.validCore) {
                            queryParams += "&lat=${gzmLocation.coreLatitude}&lng=${gzmLocation.coreLongitude}"
                        }
                        if (gzmLocation.validIPS) {
                            queryParams += "&mapSite=${gzmLocation.siteId}&mapBuilding=${gzmLocation.buildingId}&mapFloor=${gzmLocation.floorId}&x=${gzmLocation.x}&y=${gzmLocation.y}"
                        } else if (false == gzmLocation.isOffSite()) {
                            queryParams += "&mapSite=${gzmLocation.siteId}"
                        }
                    }

                    is LocationFilter.NearPostalCode -> {
                        queryParams += "&zip=${it.postalCode}"
                    }
                }
                // A distance restriction is appended only when a location filter is set, because
                // it sits inside the location branch.
                filterState.distanceMiles?.let { distance ->
                    queryParams += "&distanceRestriction=$distance"
                }
            }
            // Specialty and language go into a JSON object that is URL-encoded into one filters
            // parameter. The parameter is added only when at least one of them is set.
            val apiFilters = JSONObject().apply {
                filterState.specialty?.also {
                    put("specialties", it)
                }
                filterState.language?.also {
                    put("languages", it.getLabel())
                }
            }
            if (apiFilters.length() != 0) {
                queryParams += "&filters=${URLEncoder.encode(apiFilters.toString(), StandardCharsets.UTF_8.name())}"
            }
            val requestStartTime = System.currentTimeMillis()
            val response = searchRepository.get().runQuery(queryParams)
            val resultCount = response?.groups?.flatMap { it.result }?.size
            queryTime = System.currentTimeMillis() - requestStartTime
            GZLog.External.log("online: $queryParams returned $resultCount results in $queryTime ms", null)
            // Ids are gathered across all result groups. A null response leaves physicianIds null,
            // so cachedPhysicians becomes null and the result is an error.
            val physicianIds = response?.groups?.flatMap { it.result }?.map { it.id.toInt() }
            if (physicianIds != null) {
                // Locations for all ids are loaded in one chunked call before each physician is
                // looked up below.
                physiciansRepository.loadLocationsChunked(ArrayList(physicianIds))
            }
            // Ids with no stored physician are dropped, so the list can be shorter than the server
            // result count.
            cachedPhysicians = physicianIds?.mapNotNull { id ->
                physiciansRepository.getPhysicianWithLocations(id, true)
            }
        }

        val physicians = cachedPhysicians
        val results = if (physicians == null) {
            SearchResults(error = true)
        } else {
            val local = searchParams.local
            var filtered: List<PhysicianWithLocations> = physicians
            // A physician is kept when any accepted insurance is in the selected set. A physician
            // with no insurance list is excluded.
            if (local.insurance.isNotEmpty()) {
                filtered = filtered.filter { physician ->
                    physician.insuranceAccepted?.any { it in local.insurance } == true
                }
            }
            local.gender?.let { gender ->
                filtered = filtered.filter { it.gender == gender }
            }
            // Comparing with true excludes physicians whose flag is null.
            if (local.virtualCare) {
                filtered = filtered.filter { it.virtualCare == true }
            }
            if (local.newPatients) {
                filtered = filtered.filter { it.acceptingNewPatients == true }
            }
            // The cache is emptied so distances reflect the current location. If no valid location
            // is available, the cache stays empty, and performSearch's all-null check forces
            // another pass once location is enabled.
            distanceCache.clear()
            val userLocation = locationRepository.get().locationStateFlow.value
            val indoorLocation = parkingRepository.get().getSavedParking()?.poiLocation

            // Each list entry gets the nearest route distance and the distinct names of the
            // physician's locations, joined with ", ".
            val listResults = filtered.map { physician ->
                val nearest = findNearestDistance(physician, userLocation, indoorLocation)
                PhysicianSearchResult(
                    physician.physician,
                    physician.locations.map { it.name }.distinct().joinToString(),
                    nearest?.distance,
                    getDistanceIconRes(nearest),
                )
            }

            // Distance limits only apply when searching near the user; miles are converted to feet
            val maxDistanceFeet = if (searchParams.api.location is LocationFilter.NearUser && searchParams.api.miles != null) {
                // For example, a 25-mile limit becomes 132000 feet. While a limit applies, a
                // location with no known distance is left off the map.
                searchParams.api.miles * 5280
            } else {
                null
            }

            // Locations shared by several physicians are merged by placeId, or by address when
            // placeId is absent. Their distances mostly come from the cache filled while building
            // listResults.
            val practiceLocations = filtered.flatMap { it.locations }
                .distinctBy { it.placeId ?: it.formattedAddress }
                .map { location ->
                    val distance = fetchRouteDistance(location, userLocation, indoorLocation)
                    ExtendedPracticeLocation(location, null, distance?.distance, getDistanceIconRes(distance), null)
                }

            val mapResults = practiceLocations
                .filter { extended ->
                    maxDistanceFeet == null || extended.distance?.let { it <= maxDistanceFeet } == true
                }
                .associateWith { extended ->
                    filtered.filter { physician ->
                        if (extended.location.placeId != null) {
                            physician.locations.any { it.placeId == extended.location.placeId }
                        } else {
                            physician.locations.any { it.formattedAddress == extended.location.formattedAddress }
                        }
                    }.map { it.physician }
                }
            SearchResults(listResults, mapResults)
        }

        GZLog.External.log("Total physician query time = ${System.currentTimeMillis() - startTime}", null)
        // queryTime stays 0 when no server call was made in this pass.
        val eventParams = mutableMapOf<String, Any>(
            "searchType" to "provider",
            "userQuery" to searchParams.api.query,
            "queryTime" to (queryTime ?: 0L),
            "resultsCount" to results.listResults.size,
        )
        val filterState = filterState.value
        filterState.specialty?.let {
            eventParams["specialtyFilter"] = it
        }
        filterState.language?.let {
            eventParams["languageFilter"] = it.getLabel()
        }
        // Insurance is logged only when at least one is selected.
        filterState.insurance.ifEmpty { null }?.let {
            eventParams["insuranceFilter"] = it
        }
        filterState.gender?.let {
            eventParams["genderFilter"] = it
        }
        eventParams["virtualCareFilter"] = filterState.virtualCare
        eventParams["newPatientsFilter"] = filterState.acceptingNewPatients
        filterState.location?.let {
            eventParams["zipCodeFilter"] = it.analyticsValue()
        }
        filterState.distanceMiles?.let {
            eventParams["milesFilter"] = it
        }
        AnalyticsManager.logEvent("Search", eventParams)
        return results
    }

    /**
     * An error or an empty list shows an error page and recenters the map. The saved zoom is kept
     * only when no location filter is set; otherwise the default zoom 13 is used.
     */
    internal suspend fun refreshResults(forceDeepLoad: Boolean) {
        if (searchResults.error) {
            pageState.value =
                PageState.Error(R.drawable.emotion_sad, R.string.map_error_connection)
            centerMapOn(searchLocation, filterState.value.location == null)
            return
        } else if (searchResults.listResults.isEmpty()) {
            pageState.value = PageState.Error(
                R.drawable.emotion_sad_small,
                R.string.map_error_no_resultscard
            )
            centerMapOn(searchLocation, filterState.value.location == null)
            return
        }

        if (searchResults.mapResults.isNotEmpty()) {
            val lastPickedLocation = selectedLocation
            // Marker locations are never null, so with nothing selected resultFound is false, and
            // a full refresh then asks the map to recenter.
            val resultFound = searchResults.mapResults.keys.any { it.location == lastPickedLocation }
            mapMarkersState.value = MapMarkersState(
                searchResults.mapResults,
                // If the selected location is no longer among the markers it gets cleared below.
                selectedLocation,
                searchLocation,
                forceDeepLoad && !resultFound
            )
            if (!resultFound) selectedLocation = null
        } else {
            // No locations match the current filter, so the map is moved to the search location
            centerMapOn(searchLocation, filterState.value.location == null)
        }
        // Only a full search clears the selection, marks the search complete and replaces the page
        // with the list.
        if (forceDeepLoad) {
            selectedLocation = null
            searchComplete.value = true
            showSearchListResults()
        }
    }

    /**
     * Merges the physicians of the given markers and removes duplicates by id. Markers missing
     * from the results contribute nothing. The entries carry no location names or distance and use
     * a fixed hospital icon.
     */
    fun collectSearchResults(locations: List<ExtendedPracticeLocation>): List<PhysicianSearchResult> {
        val allPhysicians = locations.map {
            searchResults.mapResults[it] ?: emptyList()
        }.flatten()
            .distinctBy {
                it.id
            }
        return allPhysicians.map { physician ->
            PhysicianSearchResult(physician, null, null, R.drawable.local_hospital)
        }
    }

    /**
     * Distance sort is ascending with unknown distances last; for example, 300.0, null, 120.0
     * becomes 120.0, 300.0, null. Other sort types keep the filtered server order. Sorting is
     * offered only when there is more than one result.
     */
    fun showSearchListResults() {
        val sortType = sortType.value
        val results = when (sortType) {
            SortType.DISTANCE -> searchResults.listResults.sortedWith(
                compareBy(nullsLast(naturalOrder<Double>())) { it.distance }
            )

            else -> searchResults.listResults
        }
        pageState.value = PageState.Results(
            sortAllowed = searchResults.listResults.size > 1,
            results = results,
            source = SearchListSource("search"),
        )
    }
}
