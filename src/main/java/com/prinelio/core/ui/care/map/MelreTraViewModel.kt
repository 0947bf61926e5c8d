/*
 * Backs a care map screen. It reads a care collection id, a location and optional sort and filter
 * values from the route's deep link URL, loads the collection's care groups and indexes which
 * groups serve which place. It then publishes markers, sort and filter state, map position and a
 * detail panel to Compose and flow observers. The main path runs fetchCareGroups, then
 * rebuildPlaceIndex, then refreshCareState, which loads places and coordinates, builds markers,
 * fetches points of care and sets pageState to CareData. Selecting a place or marker, toggling
 * filters or changing the sort updates the shared selection fields and then runs reloadPlaces or
 * refreshCareState again in viewModelScope. The lookup maps keyed by place id are plain fields
 * that these steps replace as whole maps, and later steps read what earlier ones stored, so the
 * order of the steps matters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.care.map

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.util.navigation.ActionHandler
import com.prinelio.core.app.di.DispatcherProvider
import com.prinelio.core.data.repository.CareRepository
import com.prinelio.core.data.repository.ConfigRepository
import com.prinelio.core.data.repository.DebugRepository
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.OptionRepository
import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.orchestrator.PlaceSearchOrchestrator
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.care.CareGroupCollection
import com.prinelio.core.model.db.care.CompleteCareGroup
import com.prinelio.core.model.db.option.CompleteOptionList
import com.prinelio.core.model.db.option.Option
import com.prinelio.core.model.local.map.CareMarkerData
import com.prinelio.core.model.local.map.CareMarkerPlaceData
import com.prinelio.core.model.local.map.MapPosition
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.model.local.place.PlaceSummary
import com.prinelio.core.model.local.place.ExtendedPlaceDetail
import com.prinelio.core.model.remote.api.care.PointOfCare
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.ui.care.BaseCareViewModel
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import com.prinelio.core.util.PermissionUtil
import com.prinelio.core.util.hasLocationPermission
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.combine
import com.prinelio.core.data.room.RoomTypeConverters
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Holds all screen state for the care map. Repositories are injected as Lazy and resolved with
 * get() at each use, and LocationDetailVMHelper owns the detail panel, whose state this class
 * reads through panelStateFlow.
 */
@HiltViewModel
class MelreTraViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    state: SavedStateHandle,
    internal val dispatchers: DispatcherProvider,
    private val locationDetailVMHelper: LocationDetailVMHelper,
    internal val actionHandler: Lazy<ActionHandler>,
    internal val careRepository: Lazy<CareRepository>,
    internal val configRepository: Lazy<ConfigRepository>,
    internal val debugRepository: Lazy<DebugRepository>,
    internal val locationRepository: Lazy<LocationRepository>,
    internal val optionRepository: Lazy<OptionRepository>,
    internal val parkingRepository: Lazy<ParkingRepository>,
    private val permissionUtil: PermissionUtil,
    internal val placesRepository: Lazy<PlacesRepository>,
    internal val placeSearchOrchestrator: Lazy<PlaceSearchOrchestrator>,
) : BaseCareViewModel() {

    /**
     * Typed route arguments decoded from the SavedStateHandle; isRootView seeds a flow, and url is
     * parsed into deepLinkUri below.
     */
    private val mapRoute = state.toRoute<NavHostRoute.Care.Map>()
    private val _isRootViewState = MutableStateFlow(mapRoute.isRootView)
    private val isRootViewFlow = _isRootViewState.asStateFlow()

    /**
     * The deep link values below are lazy, so each query parameter is read on first use; when
     * deepLinkUri is null, each of them is null too and isFeatureEnabled is false.
     */
    private val deepLinkUri by lazy { mapRoute.url.let(Uri::parse) }
    private val careGroupId by lazy { deepLinkUri?.getQueryParameter("collectionId") }
    private val locationArg by lazy { deepLinkUri?.getQueryParameter("location") }
    private val defaultSort by lazy { deepLinkUri?.getQueryParameter("sort") }
    /**
     * Built from the same location parameter that keys the option list in init; refreshCareState
     * matches it against place coordinates, and mapPosition uses it as the first fallback center.
     */
    private val userLocation by lazy { RoomTypeConverters.toLatLng(locationArg) }
    /**
     * Chooses the startup path: when true, pageState starts as an empty CareData and
     * fetchCareGroups rebuilds the index directly; otherwise pageState starts as Loading and
     * showLoading runs.
     */
    private val isFeatureEnabled by lazy {
        deepLinkUri?.getQueryParameter("featureEnabled")?.toBoolean() ?: false
    }
    private val _isRefreshingFlow = MutableStateFlow(false)

    /**
     * Null until fetchCareGroups finds the collection; while it is null, refreshCareState returns
     * without doing anything.
     */
    private val careGroupCollectionState = mutableStateOf<CareGroupCollection?>(null)
    internal val mapPositionState = mutableStateOf<MapPosition?>(null)
    /**
     * Care groups of the collection keyed by id, replaced as a whole by fetchCareGroups; used for
     * filter labels and marker icon URLs.
     */
    internal var careGroupsById: Map<String, CompleteCareGroup> = emptyMap()
    private var careFilters: List<CareFilter> = emptyList()
    /**
     * Built by rebuildPlaceIndex; its keys are the set of place ids the screen works with, and its
     * values decide which filters exist and which markers appear.
     */
    internal var careGroupIdsByPlaceId: Map<Int, Set<String>> = emptyMap()
    /**
     * Replaced on every getPointsOfCare call that gets data; supplies wait times for markers and
     * the provider rule for findEarliestAvailability.
     */
    internal var locationDataByPlaceId: Map<Int, CareLocationData> = emptyMap()
    /**
     * A null value marks a place whose coordinates could not be read; buildMarkers leaves such
     * places off the map.
     */
    internal var latLngByPlaceId: Map<Int, LatLng?> = emptyMap()
    val pageState = mutableStateOf<PageState>(
        if (isFeatureEnabled) PageState.CareData() else PageState.Loading
    )
    private val markersState = mutableStateOf<List<CareMarkerData>>(emptyList())

    internal var pendingPlaces: List<ExtendedPlaceDetail> = emptyList()
    internal var userLatLng: LatLng? = null
    internal var optionList: CompleteOptionList? = null
    internal var selectedLatLng: LatLng? = null
    internal var selectedOption: Option? = null
    private var selectedPlaceId: Int? = null

    internal val lastSelectionState = mutableStateOf<List<CareListPlace>?>(null)

    private val panelStateFlow = locationDetailVMHelper.panelState

    private var placeSummariesById: Map<Int, PlaceSummary> = emptyMap()

    /**
     * Points of care per place id, replaced by each refresh or reload; openPlace reads the first
     * entry's locationId.
     */
    internal var pointsOfCareByPlaceId: Map<Int, List<PointOfCare>> = emptyMap()

    // True while a selected place is being shown in the detail panel
    private val locationStateFlow = toStateFlow(
        combine(panelStateFlow, _isRefreshingFlow) { panelState, isRefreshing ->
            isRefreshing && panelState != null
        },
        false
    )

    /**
     * True only while the route is the root view and locationStateFlow is false; for example, a
     * root view whose panel is refreshing with a place shown gives false.
     */
    private val combinedStateFlow = toStateFlow(
        combine(isRootViewFlow, locationStateFlow) { isRootView, isPanelVisible ->
            isRootView && !isPanelVisible
        },
        true
    )

    /**
     * Both calls hand the helper viewModelScope, so the helper's work lives and ends with this
     * view model.
     */
    init {
        // Wire the helper's scope and attach observers now that viewModelScope exists
        locationDetailVMHelper.scope = viewModelScope as CloseableCoroutineScope
        locationDetailVMHelper.startObserving(viewModelScope as CloseableCoroutineScope)

        locationDetailVMHelper.indoorMapEnabled = true

        // Runs the option list load and the first fetch in order within one coroutine, so
        // optionList is set before fetchCareGroups starts; without a location argument the fetch
        // starts at once.
        viewModelScope.launch {
            locationArg?.let {
                // The option list for the location argument is loaded off the main thread before
                // the care groups are fetched.
                optionList = withContext(dispatchers.getIoScheduler()) {
                    optionRepository.get().getOptionList(it)
                }
            }
            fetchCareGroups()
        }
    }

    /**
     * Entry point for the first load and for retry. With no collection id in the deep link it
     * returns and pageState keeps its current value; a null collection sets Error.
     */
    internal suspend fun fetchCareGroups() {
        val careGroupId = careGroupId ?: return

        // The collection and its care groups come from one call; both fields are replaced only
        // when it returns a result.
        careRepository.get().getCollection(careGroupId)?.let {
            careGroupCollectionState.value = it.careGroupCollection
            careGroupsById = it.careGroups.associateBy { careGroup -> careGroup.id }
        } ?: run {
            pageState.value = PageState.Error
            return
        }

        // With the flag off, showLoading sets Loading and loads again before rebuilding; with it
        // on, the index is rebuilt straight from the care groups just stored.
        if (!isFeatureEnabled) {
            showLoading()
        } else {
            rebuildPlaceIndex()
        }
    }

    /**
     * Recomputes sort options, filters, coordinates, markers, map framing, points of care and the
     * panel, then publishes one CareData. forMapView is true after an index rebuild and false
     * after a sort change.
     */
    internal suspend fun refreshCareState(forMapView: Boolean) {
        val careGroupCollection = careGroupCollectionState.value ?: return

        placesRepository.get().loadPlaces(careGroupIdsByPlaceId.keys)

        val sortOption = when {
            // the map view sorts by distance, otherwise the collection's default applies
            forMapView -> SortType.DISTANCE
            else -> SortType.fromConfigParam(careGroupCollection.defaultSort)
                ?: SortType.DISTANCE
        }
        // Without location permission ALPHA is the only option; otherwise the list is ordered by
        // SelectedSortTypeFirstComparator against sortOption.
        val sortOptions = if (!context.hasLocationPermission()) {
            // without location access only alphabetical sorting is offered
            listOf(SortType.ALPHA)
        } else {
            (if (forMapView) {
                listOf(SortType.DISTANCE, SortType.ALPHA)
            } else {
                listOf(SortType.RANK, SortType.DISTANCE, SortType.ALPHA)
            }).sortedWith(SelectedSortTypeFirstComparator(sortOption))
        }

        // see if the user has a saved sort option for this care collection
        val savedSortType: SortType? =
            careRepository.get().savedSortTypes[careGroupCollection.collectionId]

        val deepLinkUri = deepLinkUri
        // The saved choice for this collection wins over the deep link's sort parameter, which
        // wins over sortOption.
        val sortType = savedSortType
            ?: SortType.fromConfigParam(deepLinkUri?.getQueryParameter("sort"))
            ?: sortOption

        // Falls back to ALPHA when the chosen type isn't offered, or needs location while location
        // is off. For example, a saved RANK in the map view isn't among DISTANCE and ALPHA, so
        // ALPHA is selected; a saved DISTANCE with permission granted but location disabled also
        // gives ALPHA.
        val selectedSortType = sortType.takeIf { sortOptions.contains(it) }
            ?.takeIf { it == SortType.ALPHA || permissionUtil.isLocationEnabled }
            ?: SortType.ALPHA

        val sortState = SortState(sortOptions, selectedSortType)
        // Stops a cancelled refresh here and at the later checks, before the next stage writes
        // shared state.
        coroutineContext.ensureActive()

        // filter the care groups if necessary
        val careGroupIds = careGroupIdsByPlaceId.values.flatten().toSet()
        val selectedCareGroupId = deepLinkUri?.getQueryParameter("careGroupId")
        // Yields the deep link's careGroupId only when some indexed place belongs to that group,
        // otherwise null.
        val selectedCareGroupFilterId = careGroupIds.firstOrNull { careGroupIds ->
            careGroupIds == selectedCareGroupId
        }
        // Only groups that serve at least one indexed place become filters. With careGroupId=B in
        // the link and groups A and B indexed, only B is selected; with a missing or unknown id,
        // every filter is selected.
        careFilters = careGroupsById.values.filter { careGroup ->
            careGroupIds.contains(careGroup.id)
        }.map { careGroup ->
            CareFilter(
                id = careGroup.id,
                label = careGroup.label,
                iconUrl = careGroup.iconImageUrl,
                iconTintColor = careGroup.iconTintColor,
                selected = when {
                    careGroup.id == selectedCareGroupFilterId -> true
                    // if the deep link didn't supply a valid filter id, select all filters
                    selectedCareGroupFilterId == null -> true
                    else -> false
                }
            )
        }
        coroutineContext.ensureActive()
        // Every indexed place gets an entry, null when the repository has no place or no
        // coordinates for it.
        latLngByPlaceId = careGroupIdsByPlaceId.keys
            .map { placeId ->
                placeId to placesRepository.get().getPlace(placeId)?.let { PlacesRepository.placeCoordinates(it) }
            }
            .toMap()

        // Pre-select the place located at the deep link's coordinates, if it is the only one there
        val deepLinkCenterLatLngs = latLngByPlaceId.filter { it.value == userLocation }
        // selectedLatLng is set when any place sits exactly at the deep link location, but
        // selectedPlaceId only when exactly one does. With two places there, the coordinate is
        // selected and no single place is; with none, selectedPlaceId becomes null.
        if (deepLinkCenterLatLngs.isNotEmpty()) selectedLatLng = userLocation
        selectedPlaceId = deepLinkCenterLatLngs.keys.singleOrNull()

        // Markers are built after the selection above so that the matching marker is flagged as
        // selected.
        val markers = buildMarkers()
        // With no selected coordinate and a valid current location, the camera is bounded to at
        // most six markers ordered by MarkerDistanceComparator plus the user's position; otherwise
        // mapPositionState is left as it was.
        if (selectedLatLng == null) {
            // Frame the nearest markers together with the user's position
            val location = locationRepository.get().locationStateFlow.value
            if (location.validCore) {
                val boundedLatLngs = markers.asSequence()
                    .map { marker -> marker.position }
                    .sortedWith(MarkerDistanceComparator(location))
                    .take(6)
                    .toMutableList()
                boundedLatLngs.add(LatLng(location.coreLatitude, location.coreLongitude))
                mapPositionState.value = MapPosition.Bounded(boundedLatLngs, 72)
            }
        }
        coroutineContext.ensureActive()

        // Besides returning the points, getPointsOfCare replaces locationDataByPlaceId, which
        // findEarliestAvailability reads below.
        withContext(dispatchers.getIoScheduler()) {
            pointsOfCareByPlaceId =
                careRepository.get().getPointsOfCare(careGroupIdsByPlaceId.keys, sortState.selected)
        }
        // The list below the map is built in the selected order once the points of care are known.
        createPlaceList(sortState.selected)

        // The panel is only touched when a coordinate is selected; _isRefreshingFlow stays true
        // until the helper's extras flow emits.
        if (selectedLatLng != null) {
            _isRefreshingFlow.value = true
            val currentSelectedPlaceId = selectedPlaceId
            if (currentSelectedPlaceId == null) {
                locationDetailVMHelper.clearPanel()
            } else {
                val earliestAvailability = findEarliestAvailability(
                    currentSelectedPlaceId,
                    getSelectedFilterIds()
                )
                locationDetailVMHelper.loadDetailAt(currentSelectedPlaceId, eventTime = earliestAvailability)
            }
        }

        // the filter bar only lists care filters when there is more than one filter and place
        val visibleCareFilters = if (careFilters.size > 1 && careGroupIdsByPlaceId.keys.size > 1) {
            careFilters
        } else {
            emptyList()
        }
        // The reason label shows the selected option's own label unless it is the list's default
        // option, in which case the option list's label is shown; no option gives no label.
        val option = selectedOption
        val currentReasonFilter = if (option != null) {
            if (option.optionId != optionList?.defaultOption?.optionId) {
                option.displayLabel
            } else {
                optionList?.displayLabel
            }
        } else {
            null
        }
        // The bar shows whenever an option is chosen, even with no visible care filters, for
        // example a single filter with an option selected.
        val currentShouldShowFilterBar = (selectedOption != null || visibleCareFilters.isNotEmpty())
        pageState.value = PageState.CareData(
            reasonFilter = currentReasonFilter,
            careFilters = visibleCareFilters,
            shouldShowFilterBar = currentShouldShowFilterBar,
            sortState = sortState
        )

        // Each refresh adds a collector that clears the refreshing flag whenever the helper's
        // extras emit.
        locationDetailVMHelper.extras.onEach {
            _isRefreshingFlow.value = false
        }.launchIn(viewModelScope)
    }

    /**
     * Returns the earliest availability start among the place's points that match any of the given
     * groups, skipping points with no provider when the location requires providers. For example,
     * points starting at 10:00 (group A) and 09:00 (group B) with only A selected give 10:00; no
     * matching point or no entry gives null.
     */
    internal fun findEarliestAvailability(
        locationId: Int,
        careGroupIds: Set<String>
    ): ZonedDateTime? {
        val info = locationDataByPlaceId[locationId]
        val requireProvider = info?.requiresProviders ?: false
        val points = pointsOfCareByPlaceId[locationId] ?: return null
        return points
            .filter { point -> !requireProvider || point.providerId != null }
            .filter { point -> careGroupIds.any { point.careGroupIds.contains(it) } }
            .flatMap { point -> point.availability }
            .minByOrNull { it.startDateTime }
            ?.startDateTime
    }

    /**
     * Moves the camera to the place when it has coordinates, zooming to 15 only for the expanded
     * view, then stores the selection and reloads. A null or unknown id finds no coordinate, so
     * the camera stays put, the selection is cleared and the reload clears the panel.
     */
    fun selectPlace(
        placeId: Int?,
        selectExpandedView: Boolean = false
    ) {
        val latLng = latLngByPlaceId[placeId]
        if (latLng != null) {
            mapPositionState.value = MapPosition.LatLngZoom(
                latLng = latLng,
                zoom = 15f.takeIf { selectExpandedView }
            )
        }

        selectedLatLng = latLng
        selectedPlaceId = placeId

        viewModelScope.launch { reloadPlaces() }
    }

    /**
     * Example: group A with place ids "3" and "5" and group B with "5" give {3: {A}, 5: {A, B}}.
     * Each placeId string must parse as an Int, or toInt throws.
     */
    internal suspend fun rebuildPlaceIndex() {
        // Create list of pairs: (placeId, careGroupId)
        val placesIdsAndGroupIds = buildList {
            careGroupsById.values.forEach { careGroup ->
                careGroup.placeIds.forEach { placeId ->
                    add(placeId.toInt() to careGroup.id)
                }
            }
        }

        // Group by place and convert to map of place to set of care group IDs
        careGroupIdsByPlaceId = placesIdsAndGroupIds
            .groupBy({ it.first }, { it.second })
            .mapValues { it.value.toSet() }

        coroutineContext.ensureActive()

        // update UI
        refreshCareState(forMapView = true)
    }

    /**
     * Selected filters whose id is no longer in careGroupsById are skipped; with none selected the
     * result is an empty string.
     */
    fun getSelectedFilterLabels(): String {
        return careFilters
            .filter { it.selected }
            .mapNotNull { careFilter -> careGroupsById[careFilter.id] }
            .joinToString(", ") { careGroup -> careGroup.label }
    }

    /**
     * Lighter than refreshCareState: it keeps sort, filters and coordinates, rebuilds markers,
     * refetches points of care without a sort type, then refreshes the list filter and the panel.
     */
    internal suspend fun reloadPlaces() {
        // Markers are rebuilt first, so the new selection shows on the map before the network call
        // returns.
        buildMarkers()

        withContext(dispatchers.getIoScheduler()) {
            pointsOfCareByPlaceId = careRepository.get().getPointsOfCare(careGroupIdsByPlaceId.keys)
        }
        updateListPlacesFilter()

        val currentSelectedPlaceId = selectedPlaceId
        if (currentSelectedPlaceId == null) {
            locationDetailVMHelper.clearPanel()
        } else {
            val earliestAvailability = findEarliestAvailability(
                currentSelectedPlaceId,
                getSelectedFilterIds()
            )
            locationDetailVMHelper.loadDetailAt(currentSelectedPlaceId, eventTime = earliestAvailability)
        }
    }

    /**
     * These ids drive the markers, the availability lookup and the booking route.
     */
    internal fun getSelectedFilterIds(): Set<String> {
        return careFilters
            .filter { careFilter -> careFilter.selected }
            .map { careFilter -> careFilter.id }
            .toSet()
    }

    /**
     * Shows the loading state and loads the care collection.
     */
    internal fun showLoading() {
        // The Loading state is replaced once rebuildPlaceIndex reaches refreshCareState and
        // publishes CareData.
        pageState.value = PageState.Loading
        careGroupId?.let {
            viewModelScope.launch {
                careRepository.get().getCollection(it)
                rebuildPlaceIndex()
            }
        }
    }

    /**
     * Groups visible places by coordinate into one marker per position, and stores the list in
     * markersState as well as returning it.
     */
    internal fun buildMarkers(): List<CareMarkerData> {
        // build markers for this selection & compute CareMarkerData
        val selectedFilters = getSelectedFilterIds()
        // A place is dropped when none of its groups is among the selected filters, so deselecting
        // every filter empties the map.
        val places = careGroupIdsByPlaceId.mapNotNull { (placeId, careGroupIds) ->
            // Find matching care groups for this care location, if any
            val selectedGroupIdsForLocation = careGroupIds.filter { it in selectedFilters }
                .takeIf { it.isNotEmpty() } ?: return@mapNotNull null

            // pull icon urls from the CareGroups via the selected filter ids
            val selectedIconUrlsForLocation = selectedGroupIdsForLocation
                .mapNotNull { careGroupsById[it]?.iconImageUrl }

            // Null when no care data has been recorded for the place yet.
            val waitTime = locationDataByPlaceId[placeId]?.initialWaitTimeMinutes

            CareMarkerPlaceData(
                placeId = placeId,
                careGroupIconUrls = ArrayList(selectedIconUrlsForLocation),
                waitMins = waitTime
            )
        }

        // Places sharing a coordinate share one marker; places whose coordinate is null or missing
        // fall under the null key and are dropped.
        val markers = places
            .groupBy { latLngByPlaceId[it.placeId] }
            .mapNotNull { (latLng, placesAtCoordinate) ->
                val coordinate = latLng ?: return@mapNotNull null
                // A marker counts as selected when its position is the selected coordinate or it
                // holds the selected place, so a coordinate-only selection from selectMarker still
                // highlights it.
                val isMarkerSelected = latLng == this.selectedLatLng ||
                    placesAtCoordinate.any { placeAtCoordinate ->
                        placeAtCoordinate.placeId == selectedPlaceId
                    }
                CareMarkerData(
                    position = coordinate,
                    places = placesAtCoordinate,
                    isSelected = isMarkerSelected,
                )
            }

        markersState.value = markers

        return markers
    }

    /**
     * Fetches the care data of the collection for the selected option near the user and returns the
     * points of care of the given places, keyed by place id; the rank, first wait time and provider
     * rule of each place are kept in locationDataByPlaceId.
     */
    private suspend fun CareRepository.getPointsOfCare(
        placeIds: Set<Int>,
        sortType: SortType? = null
    ): Map<Int, List<PointOfCare>> {
        // A null result returns an empty map and leaves locationDataByPlaceId as it was.
        val careData = fetchAndRecordCare(
            "LoadCarePlaces",
            careGroupCollectionState.value?.collectionId,
            selectedOption?.optionId,
            null,
            userLatLng,
            null
        ) ?: return emptyMap()
        // Maps each care location's id to the place id it carries, for grouping the points of care
        // below.
        val placeIdByLocationId = careData.locations.associate { it.id to it.gozioId }
        // Covers every returned location, not only the requested place ids.
        locationDataByPlaceId = careData.locations.associate {
            it.gozioId to CareLocationData(it.rank, it.waitMinutes, it.displayLocationProviderSelection)
        }
        // Drops points whose location is unknown or whose place isn't in placeIds, so places
        // without points get no entry.
        return careData.pointsOfCare
            .groupBy { placeIdByLocationId[it.locationId] }
            .mapNotNull { (placeId, points) -> placeId?.takeIf { it in placeIds }?.let { it to points } }
            .toMap()
    }

    // State and actions read by MelreTraRoute (MelreTraPane.kt)
    private val _isSheetExpanded = MutableStateFlow(false)
    private val _navigation = MutableStateFlow<NavHostRoute.Care?>(null)

    val careGroupCollection: State<CareGroupCollection?> get() = careGroupCollectionState
    /**
     * Falls back to the deep link's collection id until the collection has loaded.
     */
    val careGroupCollectionId: State<String?> = derivedStateOf { careGroupCollectionState.value?.collectionId ?: careGroupId }
    val optionListId: State<String?> = derivedStateOf { optionList?.id }
    val optionId: State<String?> = derivedStateOf { selectedOption?.optionId }
    val option: Option? get() = selectedOption
    /**
     * True only while pageState is Error, which fetchCareGroups sets when the collection can't be
     * loaded.
     */
    val isOffline: State<Boolean> = derivedStateOf { pageState.value is PageState.Error }
    val hasSelectedPlace: StateFlow<Boolean> = toStateFlow(panelStateFlow.map { it != null }, false)
    val isSheetExpanded: StateFlow<Boolean> = _isSheetExpanded.asStateFlow()
    val navigation: StateFlow<NavHostRoute.Care?> = _navigation.asStateFlow()
    val locationDetail: StateFlow<LocationDetailPanelData?> get() = panelStateFlow
    val isRefreshing: StateFlow<Boolean> = _isRefreshingFlow.asStateFlow()
    /**
     * Until a position is set, the map centers on the deep link location, or on the configured map
     * center when there is none, with a null zoom.
     */
    val mapPosition: State<MapPosition> = derivedStateOf {
        mapPositionState.value ?: MapPosition.LatLngZoom(userLocation ?: configRepository.get().mapCenterLatLng, null)
    }
    val markers: State<List<CareMarkerData>> get() = markersState
    val places: State<List<CareListPlace>?> get() = lastSelectionState

    fun collapseSheet() {
        _isSheetExpanded.value = false
    }

    /**
     * Passing null clears both selection fields, and the reload clears the panel, without moving
     * the camera.
     */
    fun clearSelectedPlace() = selectPlace(null)

    /** The sheet's expanded state, which a care group filter change collapses. */
    internal val filtersExpanded: MutableStateFlow<Boolean> get() = _isSheetExpanded

    /** The care filters, as the filter toggle of the map reads and replaces them. */
    internal var filters: List<CareFilter>
        get() = careFilters
        set(value) { careFilters = value }

    /**
     * Resets navigation to null after a route has been handled; openPlace sets it again.
     */
    fun onNavigated() {
        _navigation.value = null
    }

    /**
     * Repeats the collection fetch, with the same Error outcome if the collection still can't be
     * loaded; the option list is not reloaded.
     */
    fun retry() {
        viewModelScope.launch { fetchCareGroups() }
    }

    /** Selects every care filter again and reloads the map. */
    fun clearFilters() = updateFilters(careFilters.map { it.copy(selected = true) })

    /**
     * Only the filter with a matching id changes; the others keep their selection.
     */
    fun toggleFilter(filter: CareFilter, selected: Boolean) =
        updateFilters(careFilters.map { if (it.id == filter.id) it.copy(selected = selected) else it })

    /**
     * Filters are stored before the reload so that buildMarkers and getSelectedFilterIds see the
     * new selection.
     */
    private fun updateFilters(filters: List<CareFilter>) {
        careFilters = filters
        val value = pageState.value
        // Only a page already showing care data gets the new filters directly; the reload covers
        // every other state.
        if (value is PageState.CareData && value.careFilters.isNotEmpty()) {
            pageState.value = value.copy(careFilters = filters)
        }
        viewModelScope.launch { reloadPlaces() }
    }

    /** Keeps the sort type for this collection and rebuilds the list with it. */
    fun setSortType(sortType: SortType) {
        // The saved type is keyed by collection id and read first in refreshCareState; the refresh
        // uses the list-view options, where RANK is also offered.
        careGroupCollectionState.value?.let { careRepository.get().savedSortTypes[it.collectionId] = sortType }
        viewModelScope.launch { refreshCareState(forMapView = false) }
    }

    /**
     * Selects the marker at [latLng]: its place when it holds one, otherwise its coordinate; a
     * position with no marker is ignored.
     */
    fun selectMarker(latLng: LatLng) {
        // Matches by exact coordinate equality against the current markers.
        val marker = markersState.value.firstOrNull { it.position == latLng } ?: return
        // A marker with several places yields null here and is selected by coordinate instead.
        val placeId = marker.places.singleOrNull()?.placeId
        if (placeId != null) {
            selectPlace(placeId)
        } else {
            // Centers on the shared position without setting a zoom, clears the place id and
            // reloads, so the panel is cleared.
            mapPositionState.value = MapPosition.LatLngZoom(marker.position, null)
            selectedLatLng = marker.position
            selectedPlaceId = null
            viewModelScope.launch { reloadPlaces() }
        }
    }

    /** Shows the place in the detail panel with the map zoomed to it. */
    fun showMore(placeId: Int) = selectPlace(placeId, selectExpandedView = true)

    /** Opens the booking page for the place. */
    fun openPlace(context: Context, placeId: Int) {
        // Needs a point of care for the place: the first one's locationId goes into the route, and
        // without one nothing navigates.
        val locationId = pointsOfCareByPlaceId[placeId]?.firstOrNull()?.locationId ?: return
        _navigation.value = NavHostRoute.Care.Booking(
            careGroupCollectionId = careGroupCollectionState.value?.collectionId,
            careGroupIds = getSelectedFilterIds().toList(),
            optionId = selectedOption?.optionId,
            locationId = locationId,
            placeId = placeId
        )
    }

    /**
     * selected decides which groups feed the markers, availability lookups, labels and booking
     * route.
     */
    data class CareFilter(
        val id: String,
        val label: String,
        val iconUrl: String,
        val iconTintColor: Int?,
        val selected: Boolean
    )

    data class CareListPlace(
        val placeId: Int,
        val summary: PlaceSummary,
        val promotedAction: ActionLink?
    )

    /**
     * requiresProviders makes findEarliestAvailability skip points without a provider;
     * initialWaitTimeMinutes becomes the marker's wait time.
     */
    data class CareLocationData(
        val rank: Int,
        val initialWaitTimeMinutes: Int?,
        val requiresProviders: Boolean
    )

    /**
     * Loading shows while data loads, CareData carries the filter bar and sort state, and Error
     * marks a failed collection load and drives isOffline.
     */
    sealed class PageState {
        data object Loading : PageState()
        data class CareData(
            val reasonFilter: String? = null,
            val careFilters: List<CareFilter> = emptyList(),
            val shouldShowFilterBar: Boolean = false,
            val sortState: SortState = SortState(emptyList(), SortType.ALPHA)
        ) : PageState()

        data object Error : PageState()
    }

    /**
     * As refreshCareState builds it, selected is always one of options, because ALPHA is in every
     * option list it builds and is also the fallback.
     */
    data class SortState(
        val options: List<SortType>,
        val selected: SortType
    )

    /** The care location id of each place (gozioId), as LoadCarePlaces keeps it. */
    internal var locationIdsByPlaceId: Map<Int, String> = emptyMap()
}
