/*
 * Runs the indoor navigation screen: a map request resolves a target site, building or POI into
 * the site, building and floor to show, stores them with updateMap and records the destination.
 * onMapReady then emits StartNav toward the destination's marker location. Screen state lives in
 * private MutableStateFlows written by these methods and read through read-only views and derived
 * flows. Order matters: calls to setCenteredOnUser and showParkingMarker do nothing until the map
 * is ready, and navigation starts only if a destination marker was set before onMapReady. Stopping
 * goes through stopNavigation and exitNavigation, which may raise an issue prompt instead of going
 * back.
 */
package com.prinelio.core.ui.nav

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.prinelio.core.data.repository.AppControlsRepository
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.repository.RoutingRepository
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Landmark
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.model.local.navigation.NavState
import com.prinelio.core.model.local.parking.SavedParking
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.base.LegacyNavTrigger
import com.prinelio.core.ui.indoor.IndoorBaseViewModel
import com.prinelio.core.ui.places.map.MapType
import com.prinelio.core.util.map.DirectionUtil
import com.prinelio.ips.GZMLocation
import com.prinelio.map.GZMNavIcon
import com.prinelio.map.GZMNavStepInfo
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import com.prinelio.core.model.local.map.IndoorMapClick
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Hilt-injected view model; routingRepository is a dagger Lazy, so each use goes through get().
 */
@HiltViewModel
class IndoorNavViewModel @Inject constructor(
    val appControlsRepository: AppControlsRepository,
    val environmentDataStash: EnvironmentDataStash,
    favoritesRepository: FavoritesRepository,
    val locationRepository: LocationRepository,
    val parkingRepository: ParkingRepository,
    pcapsRepository: PcapsRepository,
    val placesRepository: PlacesRepository,
    val routingRepository: Lazy<RoutingRepository>,
) : IndoorBaseViewModel(pcapsRepository) {

    /**
     * Written only by updateMap, before _site changes, so visibleMap and selectedFloor read the
     * new building when they recompute.
     */
    var building: Building? = null
    var floor: Floor? = null
    /**
     * Passed into the parking marker data; nothing in this class sets it.
     */
    var isParkingDestination: Boolean = false
    /**
     * The setter gets another JVM name because a Boolean property named isCenteredOnUser has the
     * setter setCenteredOnUser(Boolean), which would clash with the method of that name below.
     */
    @set:JvmName("assignCenteredOnUser")
    var isCenteredOnUser: Boolean = false
    /**
     * Set by onMapReady; until then camera focus and parking marker requests are dropped, not
     * queued.
     */
    var isMapReady: Boolean = false
    /**
     * Snapshot of the location at the first valid IPS fix; originSet keeps setNavOrigin from
     * running twice.
     */
    var navOrigin: GZMLocation? = null
    var originSet: Boolean = false
    /**
     * Set by confirmArrival and read by exitNavigation to decide whether to prompt.
     */
    var hasArrived: Boolean = false
    /**
     * selectNavStep shifts the previous current step here before storing the new one.
     */
    var lastStepInfo: GZMNavStepInfo? = null
    var currentStepInfo: GZMNavStepInfo? = null
    /**
     * Landmark at the current step's end; its display name fills the landmark placeholders in
     * processDirections.
     */
    var stepLandmark: Landmark? = null
    var selectedStep: Int? = null
    /**
     * Substituted for the STEP_DIST placeholder in the directions text.
     */
    var stepDistance: Int = 0
    var navigationStarted: Boolean = false
    /**
     * Set by endNavigation.
     */
    var navigationEnded: Boolean = false
    var offRoute: Boolean = false
    /**
     * Set by setDestination; onMapReady starts navigation only when this is non-null.
     */
    var destinationMarkerLocation: IndoorMapLocation? = null
    /**
     * Synchronous copy of the loaded site for showParkingMarker and selectNavStep; _site is the
     * observable copy.
     */
    var site: Site? = null

    /**
     * Read once while the view model is built; construction blocks until the routing repository
     * returns the active route nodes, and the first one decides pin versus place handling.
     */
    val routeNode: RouteNode = runBlocking(EmptyCoroutineContext) { routingRepository.get().getActiveRouteNodes().first() }

    /**
     * Filled from the pin in init or from a POI in setDestination.
     */
    var destinationName: String = ""

    val _isLoading = MutableStateFlow(true)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Emitting copy of the site; visibleMap and controlState recompute from it.
     */
    val _site = MutableStateFlow<Site?>(null)

    val favorites = favoritesRepository.dataStore.data

    val _showLocateMeButton = MutableStateFlow(true)

    /** The indoor map on screen: the site, building and floor [updateMap] set; null until a map is shown. */
    val visibleMap: Flow<MapType.IndoorMap?> = _site.map { site -> site?.let { MapType.IndoorMap(it, building, floor, LinkedHashMap()) } }

    /**
     * showPcapButton is true whenever a site is loaded, and isCenteredOnUser comes from the camera
     * focus being User rather than from the field; the all-empty state is given as the starting
     * value.
     */
    val controlState: StateFlow<IndoorNavControlState> = toStateFlow(
        combine(_site, _showLocateMeButton, visibleMap, cameraFocus) { site, showLocateMe, map, focus ->
            IndoorNavControlState(map, site != null, showLocateMe, focus is IndoorBaseViewModel.CameraFocus.User)
        },
        IndoorNavControlState(null, false, false, false)
    )

    /**
     * Emitted once by setNavOrigin with its default delay.
     */
    val _resumeMapRendering = MutableStateFlow<ResumeMapRendering?>(null)
    val resumeMapRendering = _resumeMapRendering.asStateFlow()

    val _startNav = MutableStateFlow<StartNav?>(null)
    val startNav = _startNav.asStateFlow()

    val _showMap = MutableStateFlow<ShowMap?>(null)
    val showMap = _showMap.asStateFlow()

    val _navDirections = MutableStateFlow<NavDirections?>(null)
    val navDirections = _navDirections.asStateFlow()

    /**
     * True until setNavOrigin runs; showEndRouteButton is its negation.
     */
    val _awaitingOrigin = MutableStateFlow(true)
    val awaitingOrigin = _awaitingOrigin.asStateFlow()

    val _showArrival = MutableStateFlow(false)
    val showArrival = _showArrival.asStateFlow()

    /**
     * Raised by stopNavigation when a self-guided end is asked for without a usable IPS location.
     */
    val _showLocationUnavailable = MutableStateFlow(false)
    val showLocationUnavailable = _showLocationUnavailable.asStateFlow()

    val _isMuted = MutableStateFlow(false)
    val isMuted = _isMuted.asStateFlow()

    val _destinationInfo = MutableStateFlow<DestinationInfo?>(null)
    val destinationInfo = _destinationInfo.asStateFlow()

    val _selfGuidedPager = MutableStateFlow<SelfGuidedPager?>(null)
    val selfGuidedPager = _selfGuidedPager.asStateFlow()

    val _isRerouting = MutableStateFlow(false)
    val isRerouting = _isRerouting.asStateFlow()

    val isDebugMode = toStateFlow(appControlsRepository.debugMode, false)

    val _navEndEvent = MutableStateFlow<NavEndEvent?>(null)
    val navEndEvent = _navEndEvent.asStateFlow()

    /**
     * Non-null means the parking level was reached; isOnParkingLevel maps it to a Boolean.
     */
    val _parkingArrival = MutableStateFlow<ParkingArrival?>(null)
    val parkingArrival = _parkingArrival.asStateFlow()

    /**
     * Set by checkIPS with the caller's message when the current location has no valid IPS.
     */
    val _navError = MutableStateFlow<String?>(null)
    val navError = _navError.asStateFlow()

    /**
     * Filled asynchronously by updateFloor.
     */
    val _currentFloor = MutableStateFlow<Floor?>(null)
    val currentFloor = _currentFloor.asStateFlow()

    val _selfGuidedEnd = MutableStateFlow<SelfGuidedEnd?>(null)
    val selfGuidedEnd = _selfGuidedEnd.asStateFlow()

    val _arrivalTitle = MutableStateFlow<String?>(null)
    val arrivalTitle = _arrivalTitle.asStateFlow()

    /**
     * Set by setDestination for POIs on place routes only.
     */
    val _arrivalImageUrl = MutableStateFlow<String?>(null)
    val arrivalImageUrl = _arrivalImageUrl.asStateFlow()

    val _stepImageUrl = MutableStateFlow<String?>(null)
    val stepImageUrl = _stepImageUrl.asStateFlow()

    val _isCapturingPcap = MutableStateFlow(false)
    val isCapturingPcap = _isCapturingPcap.asStateFlow()

    /**
     * Compose state rather than a flow, read directly by composables.
     */
    val highlightedLandmark = mutableStateOf<Landmark?>(null)

    val _navIssuePrompt = MutableStateFlow<NavIssuePrompt?>(null)
    val navIssuePrompt = _navIssuePrompt.asStateFlow()

    /**
     * Zero until a destination is known, -1 for pin routes, the POI id on place routes.
     */
    var destinationPoiId: Int = 0

    /**
     * Pin routes take their name from the pin; setDestination writes name and id only on place
     * routes, so these pin values stay.
     */
    init {
        if (routeNode is RouteNode.Pin) {
            destinationPoiId = -1
            destinationName = routeNode.pin.name
        }
    }

    /**
     * Returns with nothing changed when the target has no site; otherwise the building defaults to
     * the target and the floor to the repository's floor for that building.
     */
    suspend fun loadBuildingMap(target: Building, building: Building?, floor: Floor?) {
        val site = placesRepository.findSite(target) ?: return
        showParkingMarker()
        val mapBuilding = building ?: target
        val mapFloor = floor ?: placesRepository.getFloor(mapBuilding)
        setDestination(target)
        updateMap(site, mapBuilding, mapFloor)
    }

    /**
     * Returns with nothing changed when the POI has no map location or its site is not found.
     */
    suspend fun loadPoiMap(poi: Poi, building: Building?, floor: Floor?) {
        val location = poi.mapLocation ?: return
        val site = placesRepository.getSite(location.mapSiteId) ?: return
        showParkingMarker()
        val mapBuilding = building ?: placesRepository.getBuilding(location.mapSiteId, location.mapBuildingId)
        // Floor choice: none without a building, then the given floor, then the floor matching the
        // POI's map floor id, then the building's floor.
        val mapFloor = when {
            mapBuilding == null -> null
            floor != null -> floor
            else -> placesRepository.placeDao.getFloorByMapFloorId(mapBuilding.id, location.mapFloorId)
                ?: placesRepository.getFloor(mapBuilding)
        }
        setDestination(poi)
        updateMap(site, mapBuilding, mapFloor)
    }

    /**
     * Unlike the other loaders, this shows the map first and sets a destination afterward, and
     * only if one is found.
     */
    suspend fun loadSiteMap(site: Site, building: Building?, floor: Floor?) {
        showParkingMarker()
        val mapBuilding: Building?
        val mapFloor: Floor?
        if (building != null) {
            mapBuilding = building
            mapFloor = floor ?: placesRepository.getFloor(building)
        } else {
            // Without a building, fall back to the site's default destination
            val place = site.defaultDestinationPlaceId?.let { placesRepository.getPlace(it) }
            // With no default destination place, building and floor both stay null and the site is
            // shown alone.
            mapBuilding = place?.let { placesRepository.getBuildingForPlace(it) }
            mapFloor = place?.let { placesRepository.getPlaceFloor(it) }
                ?: mapBuilding?.let { placesRepository.getFloor(it) }
        }
        updateMap(site, mapBuilding, mapFloor)
        // No building or no default destination leaves destinationMarkerLocation as it was.
        val destinationId = mapBuilding?.defaultDestinationPlaceId ?: return
        placesRepository.getPlace(destinationId)?.let { setDestination(it) }
    }

    /**
     * Looks up the landmark at the step's end map key; a null key is passed on as an empty string.
     */
    suspend fun findStepEndLandmark(info: GZMNavStepInfo, mapSiteId: Int) =
        placesRepository.getLandmark(
            IndoorMapLocation(mapSiteId, info.endMapBuildingId, info.endMapFloorId, info.endMapKey ?: "")
        )

    /**
     * Fields are assigned before _site changes so the visibleMap lambda, which reads building and
     * floor, sees the new values.
     */
    fun updateMap(site: Site, building: Building?, floor: Floor?) {
        this.site = site
        this.building = building
        this.floor = floor
        _site.update { site }
    }

    /**
     * Stop pressed ends routing asynchronously and exits at once. Otherwise a valid, non-decoy IPS
     * location yields a self-guided end pointing at the next step, e.g. current step 2 gives 3,
     * and a null step stays null.
     */
    fun stopNavigation(currentStep: Int?, stopPressed: Boolean) {
        if (stopPressed) {
            viewModelScope.launch { routingRepository.get().endNavigation() }
            exitNavigation(true)
        } else {
            val location = locationRepository.locationStateFlow.value
            if (location.validIPS && !location.region.isDecoy) {
                _selfGuidedEnd.value = SelfGuidedEnd(currentStep?.let { it + 1 })
                setCenteredOnUser(true)
            } else {
                _showLocationUnavailable.value = true
            }
        }
    }

    /**
     * No-op before the map is ready or when the state is unchanged, so repeated map moves emit
     * only one focus change.
     */
    fun setCenteredOnUser(centered: Boolean) {
        if (isMapReady && isCenteredOnUser != centered) {
            GZLog.Logcat.log("Center map on user: $centered", null)
            val focus = if (centered) {
                IndoorBaseViewModel.CameraFocus.User
            } else {
                IndoorBaseViewModel.CameraFocus.None
            }
            mutableCameraFocus.value = focus
            isCenteredOnUser = centered
        }
    }

    /**
     * A site only sets the marker location; other places are published as the selected place.
     */
    fun setDestination(place: Place) {
        destinationMarkerLocation = place.indoorMarkerLocation
        if (place !is Site) {
            mutablePlace.value = place
            if (place is Poi && routeNode is RouteNode.Place) {
                _arrivalImageUrl.value = place.arrivalImageUrl
                destinationPoiId = place.id
                destinationName = place.name
            }
        }
    }

    /**
     * The setting is read with runBlocking so the decision is made before this returns.
     */
    fun exitNavigation(stopPressed: Boolean) {
        val promptEnabled = runBlocking(EmptyCoroutineContext) { appControlsRepository.isNavIssuePromptEnabled() }
        if (promptEnabled) {
            // Prompt when stopping before arrival, or when arriving without stopping
            if (hasArrived && !stopPressed || !hasArrived && stopPressed) {
                // An active capture is stopped before the prompt, and the early return means no
                // Back trigger is posted.
                if (pcapsRepository.isCapturing) {
                    locationRepository.locationService.stopCapture()
                    pcapsRepository.isCapturing = false
                    pcapsRepository.activeCapture = null
                }
                _isCapturingPcap.value = false
                _navIssuePrompt.value = NavIssuePrompt(stopPressed)
                return
            }
        }
        // Arrival without a prompt posts nothing; only a stop navigates back.
        if (stopPressed) {
            liveData.postValue(LegacyNavTrigger.Back())
        }
    }

    /**
     * Shows the saved parking only when the map is ready and the loaded site's map site id equals
     * the parking's site id; otherwise the marker is left unchanged.
     */
    fun showParkingMarker() {
        if (!isMapReady) {
            return
        }
        val parking: SavedParking = parkingRepository.getSavedParking() ?: return
        val mapLocation = site?.mapLocation
        if (mapLocation != null && mapLocation.mapSiteId == parking.siteId) {
            val data = IndoorBaseViewModel.ParkingMarkerData(
                parking.buildingId,
                parking.floorId,
                parking.point,
                isParkingDestination
            )
            mutableParkingMarker.update { data }
        }
    }

    /**
     * One-shot: later calls do nothing, even if the location improves.
     */
    fun setNavOrigin() {
        if (!originSet) {
            _awaitingOrigin.value = false
            navOrigin = locationRepository.locationStateFlow.value
            GZLog.External.log(
                "set nav origin: building=${navOrigin?.buildingId} floor=${navOrigin?.floorId} x=${navOrigin?.x} y=${navOrigin?.y}",
                null
            )
            originSet = true
            _resumeMapRendering.value = ResumeMapRendering()
        }
    }

    /**
     * Example: text "Walk ${STEP_DIST} m" with stepDistance 12 becomes "Walk 12 m"; ROUTE_DIST
     * becomes the step's distance to destination, or 0. With no current step the result is an
     * empty string.
     */
    fun processDirections(): String {
        var text = currentStepInfo?.text
        val displayName = stepLandmark?.displayName
        if (displayName != null) {
            text = text?.let { with(DirectionUtil) { it.replaceLandmarkPlaceholders(displayName) } }
        }
        val processed = text
            ?.replace("\${STEP_DIST}", stepDistance.toString())
            ?.replace("\${ROUTE_DIST}", (currentStepInfo?.distanceToDestination ?: 0L).toString())
        GZLog.Logcat.log("Processed directions: $processed", null)
        return processed ?: ""
    }

    /** Step whose remaining time the directions text last counted down; see NavStateUpdateRunnable. */
    @JvmField
    var lastStepIndex: Int? = null

    /** Remaining time of [lastStepIndex] at the last text update, rounded to a multiple of 5. */
    @JvmField
    var lastRoundedTime: Int = 0

    /** Whether the spoken approach alert may still fire for the current step. */
    @JvmField
    var approachAlertArmed: Boolean = false

    /** Whether spoken navigation alerts are on (the voice navigation setting). */
    @JvmField
    val alertsEnabledFlow: StateFlow<Boolean> = toStateFlow(appControlsRepository.voiceNavFlow, false)

    /** The directions shown and spoken; [navDirections] as its writers hold it. */
    @JvmField
    val navDirectionsFlow: MutableStateFlow<NavDirections?> = _navDirections

    /** The current step's directions text, as [processDirections] builds it. */
    fun buildDirectionsText(): String = processDirections()

    // Members IndoorNavFragment reads, built on the flows and state above.
    var indoorMapFragmentReady: Boolean = false
    /**
     * Only directions flagged speak reach speech; navDirection carries every text.
     */
    val speechMessage: Flow<String> = navDirections.mapNotNull { it?.takeIf { d -> d.speak }?.text }
    val navDirection: Flow<String> = navDirections.mapNotNull { it?.text }
    val navigationFinished: Flow<NavEndEvent> = navEndEvent.filterNotNull()
    val showSelfGuidedPager: Flow<Boolean> = selfGuidedPager.map { it != null }
    val selfGuidedDescription: Flow<String> = navDirection
    /**
     * The end route button appears once the origin is set.
     */
    val showEndRouteButton: Flow<Boolean> = awaitingOrigin.map { !it }
    val mediaPlace: Flow<Place> = selectedPlace.filterNotNull()
    val showConfirmArrival: Flow<Boolean> = showArrival
    val accessibilityAnnouncement: Flow<String> = arrivalTitle.filterNotNull()
    val isOnParkingLevel: Flow<Boolean> = parkingArrival.map { it != null }
    val route: Flow<StartNav> = startNav.filterNotNull()
    val destination: Flow<Place> = place.filterNotNull()
    val parkingLevelReached: Flow<Boolean> = isOnParkingLevel
    /**
     * Emits only when the building has a map location and the floor is known, reading building at
     * emission time; dimMap is always false.
     */
    val selectedFloor: Flow<ShowMap> = currentFloor.mapNotNull { f -> building?.mapLocation?.let { b -> f?.let { ShowMap(b.mapBuildingId, it.mapFloorId, false) } } }
    /**
     * Emits a page index only while the camera focuses a nav step, as selectNavStep sets it.
     */
    val selfGuidedPageIndex: Flow<Int> = cameraFocus.mapNotNull { (it as? IndoorBaseViewModel.CameraFocus.NavStep)?.navStepIndex }
    val selfGuidedImage: Flow<String> = stepImageUrl.filterNotNull()
    val mapPaddingChanged: Flow<MapType.IndoorMap> = visibleMap.filterNotNull()
    val sheetContentChanged: Flow<DestinationInfo> = destinationInfo.filterNotNull()
    val arrivalMessage: Flow<String> = arrivalTitle.filterNotNull()
    val selfGuidedDismissed: Flow<SelfGuidedEnd> = selfGuidedEnd.filterNotNull()
    /**
     * End route is disabled while rerouting.
     */
    val endRouteEnabled: Flow<Boolean> = isRerouting.map { !it }
    val mapFocusEnabled: Flow<Boolean> = cameraFocus.map { it is IndoorBaseViewModel.CameraFocus.User }
    val showMediaView: Flow<Boolean> = selectedPlace.map { it != null }
    val statusAnnouncement: Flow<String> = destinationInfo.mapNotNull { it?.poiName }
    val navigationError: Flow<String> = navError.filterNotNull()
    /**
     * File path pending upload; clearPcapUpload resets it to null.
     */
    val pcapUploadFile = mutableStateOf<String?>(null)

    fun clearPcapUpload() { pcapUploadFile.value = null }
    // Nav-event state that indoor.nav.NavTaskRunnable keeps between events.
    var wrongWayShown: Boolean = false
    var navPaused: Boolean = false
    var routeMarker: IndoorMapLocation? = null
    // Step state that indoor.nav.NavStepRunnable reads and sets.
    var focusLocked: Boolean = false
    var pendingStep: GZMNavStepInfo? = null
    /**
     * The end landmark is null when no site is loaded; the NavStep focus drives
     * selfGuidedPageIndex.
     */
    suspend fun selectNavStep(step: GZMNavStepInfo) {
        lastStepInfo = currentStepInfo
        currentStepInfo = step
        selectedStep = step.index
        stepLandmark = site?.mapLocation?.let { findStepEndLandmark(step, it.mapSiteId) }
        mutableCameraFocus.value = IndoorBaseViewModel.CameraFocus.NavStep(step.index)
    }
    /**
     * drop(step.index) removes that many leading steps, so starting at index 2 of 5 pages over the
     * last three; the pager is set to exit on arrival.
     */
    fun startSelfGuidedNavSteps(step: GZMNavStepInfo, steps: Array<GZMNavStepInfo>, context: android.content.Context) {
        _selfGuidedPager.value = SelfGuidedPager(steps.drop(step.index), true)
    }
    /**
     * Same path as the stop button: routing ends and exitNavigation runs with stop pressed.
     */
    fun onEndRouteClicked() = stopNavigation(selectedStep, true)
    fun onNavigationDetailClicked() = setCenteredOnUser(true)
    // Arrival: the first commit's ParkingArrivalLambda raises the parking arrival on a route to the car, or ends a place's route.
    fun confirmArrival() { hasArrived = true; viewModelScope.launch { ParkingArrivalLambda(this@IndoorNavViewModel).run() }; exitNavigation(false) }
    fun cancelSelfGuidedNavigation() = stopNavigation(selectedStep, true)
    /**
     * Only raises an error; a valid location leaves any earlier error in place.
     */
    fun checkIPS(message: String) { if (!locationRepository.locationStateFlow.value.validIPS) _navError.value = message }
    /**
     * Ends routing without exitNavigation, so no prompt or Back trigger follows.
     */
    fun endNavigation() { navigationEnded = true; viewModelScope.launch { routingRepository.get().endNavigation() } }
    /**
     * The flag is set first so showParkingMarker passes its ready check; the route starts with no
     * nav state and no closed landmarks.
     */
    fun onMapReady() {
        isMapReady = true
        showParkingMarker()
        // Navigation starts once the map is ready, to the destination's map location.
        val location = destinationMarkerLocation ?: return
        _startNav.value = StartNav.ToPoi(location.mapBuildingId, location.mapFloorId, location.mapKey, null, emptyList())
    }
    /**
     * Map clicks and moves release the camera from the user; locate me takes it back.
     */
    fun onMapClick(mapClick: IndoorMapClick) = setCenteredOnUser(false)
    fun onMapMoved() = setCenteredOnUser(false)
    fun onLocateMeClicked() = setCenteredOnUser(true)
    /**
     * The first valid IPS fix becomes the navigation origin; later fixes are ignored there.
     */
    fun updateLocationUI(location: GZMLocation) { if (location.validIPS) setNavOrigin() }
    /**
     * Suspends on the repository lookup; a failed lookup stores null, which selectedFloor skips.
     */
    fun updateFloor(siteId: Int, mapBuildingId: Int, mapFloorId: Int) {
        viewModelScope.launch { _currentFloor.value = placesRepository.getFloor(siteId, mapBuildingId, mapFloorId) }
    }
    /**
     * Turning off stops any active capture; turning on only sets the flag here.
     */
    fun togglePcapRecording(record: Boolean) {
        if (!record && pcapsRepository.isCapturing) {
            locationRepository.locationService.stopCapture()
            pcapsRepository.isCapturing = false
            pcapsRepository.activeCapture = null
        }
        _isCapturingPcap.value = record
    }
    /**
     * An unknown place id does nothing; a floor is looked up only when both ids resolve, and place
     * types other than site, building or POI are ignored.
     */
    fun onMapConfigRequest(placeId: Int, buildingId: Int?, floorId: Int?) {
        viewModelScope.launch {
            val target = placesRepository.getPlace(placeId) ?: return@launch
            val mapBuilding = buildingId?.let { placesRepository.getBuilding(it) }
            val mapFloor = if (floorId == null || mapBuilding == null) null else placesRepository.placeDao.getFloor(mapBuilding.id, floorId)
            when (target) {
                is Site -> loadSiteMap(target, mapBuilding, mapFloor)
                is Building -> loadBuildingMap(target, mapBuilding, mapFloor)
                is Poi -> loadPoiMap(target, mapBuilding, mapFloor)
                else -> Unit
            }
        }
    }

    companion object

    /**
     * poiName is announced through statusAnnouncement.
     */
    data class DestinationInfo(val poiName: String, val subtitle: String?)

    /**
     * State for the map controls, built by controlState.
     */
    data class IndoorNavControlState(
        val visibleMap: MapType.IndoorMap?,
        val showPcapButton: Boolean,
        val showLocateMeButton: Boolean,
        val isCenteredOnUser: Boolean,
    )

    /**
     * speak decides whether the text also reaches speechMessage.
     */
    data class NavDirections(val iconIndex: GZMNavIcon?, val text: String, val speak: Boolean)

    data class NavEndEvent(val isParking: Boolean)

    data class NavIssuePrompt(val stopPressed: Boolean)

    /**
     * SiteNav carries the parking POI id; Standard carries nothing.
     */
    sealed class ParkingArrival {
        data class SiteNav(val parkingPoiId: Int) : ParkingArrival()

        data object Standard : ParkingArrival()
    }

    /**
     * Defaults to a 15000 ms delay.
     */
    data class ResumeMapRendering(val delayMillis: Long = 15000L)

    /**
     * nextNavStep is the stopped step plus one, or null.
     */
    data class SelfGuidedEnd(val nextNavStep: Int?)

    /**
     * steps begins at the step the pager was started from.
     */
    data class SelfGuidedPager(val steps: List<GZMNavStepInfo>, val exitOnArrival: Boolean)

    /**
     * Map ids of the building and floor to show; selectedFloor never dims.
     */
    data class ShowMap(val mapBuildingId: Int, val mapFloorId: Int, val dimMap: Boolean)

    /**
     * ToPoi targets a map key and ToXY a point; onMapReady here builds only ToPoi.
     */
    sealed class StartNav {
        data class ToPoi(
            val mapBuildingId: Int,
            val mapFloorId: Int,
            val mapKey: String,
            val navState: NavState?,
            val closedLandmarks: List<Landmark>,
        ) : StartNav()

        data class ToXY(
            val mapBuildingId: Int,
            val mapFloorId: Int,
            val point: Point,
            val navState: NavState?,
            val closedLandmarks: List<Landmark>,
        ) : StartNav()
    }
}
