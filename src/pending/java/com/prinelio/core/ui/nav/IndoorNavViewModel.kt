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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

@HiltViewModel
class IndoorNavViewModel @Inject constructor(
    val appControlsRepository: AppControlsRepository,
    val environmentDataStash: EnvironmentDataStash,
    favoritesRepository: FavoritesRepository,
    val locationRepository: LocationRepository,
    val parkingRepository: ParkingRepository,
    val pcapsRepository: PcapsRepository,
    val placesRepository: PlacesRepository,
    val routingRepository: Lazy<RoutingRepository>,
) : IndoorBaseViewModel(pcapsRepository) {

    var building: Building? = null
    var floor: Floor? = null
    var isParkingDestination: Boolean = false
    var isCenteredOnUser: Boolean = false
    var isMapReady: Boolean = false
    var navOrigin: GZMLocation? = null
    var originSet: Boolean = false
    var hasArrived: Boolean = false
    var lastStepInfo: GZMNavStepInfo? = null
    var currentStepInfo: GZMNavStepInfo? = null
    var stepLandmark: Landmark? = null
    var selectedStep: Int? = null
    var stepDistance: Int = 0
    var navigationStarted: Boolean = false
    var navigationEnded: Boolean = false
    var offRoute: Boolean = false
    var destinationMarkerLocation: IndoorMapLocation? = null
    var site: Site? = null

    /**
     * Read once, blocking the constructing thread, so the route target is fixed for this view
     * model's lifetime; every RouteNode check below sees the same value.
     */
    val routeNode: RouteNode = runBlocking(EmptyCoroutineContext) { environmentDataStash.getRouteNode() }

    var destinationName: String = ""

    val _isLoading = MutableStateFlow(true)
    val isLoading = _isLoading.asStateFlow()

    val _site = MutableStateFlow<Site?>(null)

    val favorites = favoritesRepository.favorites

    val _showLocateMeButton = MutableStateFlow(true)

    val controlState: StateFlow<IndoorNavControlState> = toStateFlow(
        combine(_site, _showLocateMeButton, visibleMap, cameraFocus) { site, showLocateMe, map, focus ->
            IndoorNavControlState(map, site != null, showLocateMe, focus is IndoorBaseViewModel.CameraFocus.User)
        },
        IndoorNavControlState(null, false, false, false)
    )

    val _resumeMapRendering = MutableStateFlow<ResumeMapRendering?>(null)
    val resumeMapRendering = _resumeMapRendering.asStateFlow()

    val _startNav = MutableStateFlow<StartNav?>(null)
    val startNav = _startNav.asStateFlow()

    val _showMap = MutableStateFlow<ShowMap?>(null)
    val showMap = _showMap.asStateFlow()

    val _navDirections = MutableStateFlow<NavDirections?>(null)
    val navDirections = _navDirections.asStateFlow()

    val _awaitingOrigin = MutableStateFlow(true)
    val awaitingOrigin = _awaitingOrigin.asStateFlow()

    val _showArrival = MutableStateFlow(false)
    val showArrival = _showArrival.asStateFlow()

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

    val _parkingArrival = MutableStateFlow<ParkingArrival?>(null)
    val parkingArrival = _parkingArrival.asStateFlow()

    val _navError = MutableStateFlow<String?>(null)
    val navError = _navError.asStateFlow()

    val _currentFloor = MutableStateFlow<Floor?>(null)
    val currentFloor = _currentFloor.asStateFlow()

    val _selfGuidedEnd = MutableStateFlow<SelfGuidedEnd?>(null)
    val selfGuidedEnd = _selfGuidedEnd.asStateFlow()

    val _arrivalTitle = MutableStateFlow<String?>(null)
    val arrivalTitle = _arrivalTitle.asStateFlow()

    val _arrivalImageUrl = MutableStateFlow<String?>(null)
    val arrivalImageUrl = _arrivalImageUrl.asStateFlow()

    val _stepImageUrl = MutableStateFlow<String?>(null)
    val stepImageUrl = _stepImageUrl.asStateFlow()

    val _isCapturingPcap = MutableStateFlow(false)
    val isCapturingPcap = _isCapturingPcap.asStateFlow()

    val highlightedLandmark = mutableStateOf<Landmark?>(null)

    val _navIssuePrompt = MutableStateFlow<NavIssuePrompt?>(null)
    val navIssuePrompt = _navIssuePrompt.asStateFlow()

    var destinationPoiId: Int = 0

    init {
        if (routeNode is RouteNode.Pin) {
            // A pin route has no POI behind it, so -1 marks the destination as a bare location;
            // setDestination only overwrites this for RouteNode.Place routes.
            destinationPoiId = -1
            destinationName = routeNode.pin.name
        }
    }

    suspend fun loadBuildingMap(target: Building, building: Building?, floor: Floor?) {
        val site = placesRepository.getSiteForBuilding(target) ?: return
        // Parking is placed before updateMap, so it is checked against the site loaded earlier,
        // not the one loaded here.
        showParkingMarker()
        val mapBuilding = building ?: target
        val mapFloor = floor ?: placesRepository.getDefaultFloor(mapBuilding)
        // Destination is set before updateMap, so the marker location and arrival data are ready
        // when _site emits.
        setDestination(target)
        updateMap(site, mapBuilding, mapFloor)
    }

    suspend fun loadPoiMap(poi: Poi, building: Building?, floor: Floor?) {
        val location = poi.mapLocation ?: return
        val site = placesRepository.getSiteByMapId(location.mapSiteId) ?: return
        showParkingMarker()
        // An explicit building wins; otherwise it is looked up from the POI's map location, and a
        // null building also leaves the floor null.
        val mapBuilding = building ?: placesRepository.getBuildingByMapId(location.mapSiteId, location.mapBuildingId)
        val mapFloor = when {
            mapBuilding == null -> null
            floor != null -> floor
            else -> placesRepository.placesDao.getFloorByMapId(mapBuilding.id, location.mapFloorId)
                ?: placesRepository.getDefaultFloor(mapBuilding)
        }
        setDestination(poi)
        updateMap(site, mapBuilding, mapFloor)
    }

    suspend fun loadSiteMap(site: Site, building: Building?, floor: Floor?) {
        showParkingMarker()
        val mapBuilding: Building?
        val mapFloor: Floor?
        if (building != null) {
            mapBuilding = building
            mapFloor = floor ?: placesRepository.getDefaultFloor(building)
        } else {
            // Without a building, fall back to the site's default destination
            val place = site.defaultDestinationPlaceId?.let { placesRepository.getPlace(it) }
            mapBuilding = place?.let { placesRepository.getBuildingForPlace(it) }
            mapFloor = place?.let { placesRepository.getFloorForPlace(it) }
                ?: mapBuilding?.let { placesRepository.getDefaultFloor(it) }
        }
        updateMap(site, mapBuilding, mapFloor)
        // The destination comes from the building's default place, not the site's; with no
        // building, none is set.
        val destinationId = mapBuilding?.defaultDestinationPlaceId ?: return
        placesRepository.getPlace(destinationId)?.let { setDestination(it) }
    }

    suspend fun findStepEndLandmark(info: GZMNavStepInfo, mapSiteId: Int) =
        placesRepository.getLandmarkAt(
            IndoorMapLocation(mapSiteId, info.endMapBuildingId, info.endMapFloorId, info.endMapKey ?: "")
        )

    fun updateMap(site: Site, building: Building?, floor: Floor?) {
        this.site = site
        this.building = building
        this.floor = floor
        _site.update { site }
    }

    fun stopNavigation(currentStep: Int?, stopPressed: Boolean) {
        if (stopPressed) {
            // Ending the route runs asynchronously in the view model scope, while exitNavigation
            // runs right away, so the prompt or back navigation can come before routing has ended.
            viewModelScope.launch { routingRepository.get().endNavigation() }
            exitNavigation(true)
        } else {
            val location = locationRepository.locationSource.location.value
            // Self-guided end needs a real position: a fix that is not IPS-valid, or one in a
            // decoy region, shows the unavailable message instead.
            if (location.validIPS && !location.region.isDecoy) {
                // The step after the current one is passed on, e.g. current step 3 gives
                // nextNavStep 4; a null current step stays null.
                _selfGuidedEnd.value = SelfGuidedEnd(currentStep?.let { it + 1 })
                setCenteredOnUser(true)
            } else {
                _showLocationUnavailable.value = true
            }
        }
    }

    fun setCenteredOnUser(centered: Boolean) {
        // Does nothing until the map is ready or when the state would not change, so repeated
        // calls emit no duplicate camera focus values.
        if (isMapReady && isCenteredOnUser != centered) {
            GZLog.Logcat.log("Center map on user: $centered", null)
            val focus = if (centered) {
                IndoorBaseViewModel.CameraFocus.User
            } else {
                IndoorBaseViewModel.CameraFocus.None
            }
            _cameraFocus.value = focus
            isCenteredOnUser = centered
        }
    }

    fun setDestination(place: Place) {
        destinationMarkerLocation = place.indoorMarkerLocation
        // A Site is never passed to showPlace; only its marker location is kept.
        if (place !is Site) {
            showPlace(place)
            // POI name, id and arrival image replace the defaults only for place routes; pin
            // routes keep the pin name and -1.
            if (place is Poi && routeNode is RouteNode.Place) {
                _arrivalImageUrl.value = place.arrivalImageUrl
                destinationPoiId = place.id
                destinationName = place.name
            }
        }
    }

    fun exitNavigation(stopPressed: Boolean) {
        // Blocks the calling thread while the setting is read.
        val promptEnabled = runBlocking(EmptyCoroutineContext) { appControlsRepository.isNavIssuePromptEnabled() }
        if (promptEnabled) {
            // Prompt when stopping before arrival, or when arriving without stopping
            if (hasArrived && !stopPressed || !hasArrived && stopPressed) {
                // Any running capture is stopped and cleared before the prompt, so the repository
                // never holds an active capture once the prompt is shown.
                if (pcapsRepository.isCapturing) {
                    pcapsRepository.pcapsManager.captureService.stopCapture()
                    pcapsRepository.isCapturing = false
                    pcapsRepository.activeCapture = null
                }
                _isCapturingPcap.value = false
                _navIssuePrompt.value = NavIssuePrompt(stopPressed)
                // Returning here skips the Back trigger; leaving the screen is then up to whoever
                // handles the prompt.
                return
            }
        }
        if (stopPressed) {
            navTrigger.tryEmit(LegacyNavTrigger.Back())
        }
    }

    fun showParkingMarker() {
        // The marker is shown only once the map is ready; calls made earlier are dropped, not
        // queued.
        if (!isMapReady) {
            return
        }
        val parking: SavedParking = parkingRepository.getSavedParking() ?: return
        val mapLocation = site?.mapLocation
        // Saved parking is drawn only when it lies in the same map site as the loaded site; with
        // no site loaded yet nothing is shown.
        if (mapLocation != null && mapLocation.mapSiteId == parking.mapSiteId) {
            val data = IndoorBaseViewModel.ParkingMarkerData(
                parking.mapBuildingId,
                parking.mapFloorId,
                parking.point,
                isParkingDestination
            )
            _parkingMarker.update { data }
        }
    }

    fun setNavOrigin() {
        // The origin is captured once; later calls keep the first location even if the user has
        // moved.
        if (!originSet) {
            _awaitingOrigin.value = false
            navOrigin = locationRepository.locationSource.location.value
            GZLog.External.log(
                "set nav origin: building=${navOrigin?.buildingId} floor=${navOrigin?.floorId} x=${navOrigin?.x} y=${navOrigin?.y}",
                null
            )
            originSet = true
            // Map rendering resumes only after the origin is known; the default delay is 15000 ms.
            _resumeMapRendering.value = ResumeMapRendering()
        }
    }

    fun processDirections(): String {
        var text = currentStepInfo?.text
        val displayName = stepLandmark?.displayName
        // The landmark name is put in only when a step landmark exists; otherwise the raw step
        // text is used.
        if (displayName != null) {
            text = text?.let { DirectionUtil.insertLandmark(it, displayName) }
        }
        val processed = text
            ?.replace("\${STEP_DIST}", stepDistance.toString())
            ?.replace("\${ROUTE_DIST}", stepDistance.toString())
        GZLog.Logcat.log("Processed directions: $processed", null)
        // An empty string comes back when there is no current step.
        return processed ?: ""
    }

    companion object

    data class DestinationInfo(val poiName: String, val subtitle: String?)

    data class IndoorNavControlState(
        val visibleMap: MapType.IndoorMap?,
        val showPcapButton: Boolean,
        val showLocateMeButton: Boolean,
        val isCenteredOnUser: Boolean,
    )

    data class NavDirections(val iconIndex: GZMNavIcon?, val text: String, val speak: Boolean)

    data class NavEndEvent(val isParking: Boolean)

    data class NavIssuePrompt(val stopPressed: Boolean)

    sealed class ParkingArrival {
        data class SiteNav(val parkingPoiId: Int) : ParkingArrival()

        data object Standard : ParkingArrival()
    }

    /**
     * Delay before rendering resumes after the origin is set; 15000 ms is 15 seconds.
     */
    data class ResumeMapRendering(val delayMillis: Long = 15000L)

    data class SelfGuidedEnd(val nextNavStep: Int?)

    data class SelfGuidedPager(val steps: List<GZMNavStepInfo>, val exitOnArrival: Boolean)

    data class ShowMap(val mapBuildingId: Int, val mapFloorId: Int, val dimMap: Boolean)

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
