package com.prinelio.core.ui.places.map.indoor

import androidx.lifecycle.viewModelScope
import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.data.repository.FeatureCalloutRepository
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.map.IndoorMapClick
import com.prinelio.core.model.local.map.IndoorMapClickType
import com.prinelio.core.model.local.map.IndoorMapPoint
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.ui.indoor.IndoorBaseViewModel
import com.prinelio.map.GZMPoiSelectionReason
import com.prinelio.core.platform.GZLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

/**
 * ViewModel for indoor maps.
 */
@HiltViewModel
internal class IndoorMapViewModel @Inject constructor(
    favoritesRepository: FavoritesRepository,
    internal val locationRepository: LocationRepository,
    internal val parkingRepository: ParkingRepository,
    pcapsRepository: PcapsRepository,
    internal val placesRepository: PlacesRepository,
    featureCalloutRepository: FeatureCalloutRepository,
) : IndoorBaseViewModel(pcapsRepository) {

    /** Information for the parking callout at a parking Poi. */
    data class LevelParkingDialogTrigger(val site: Site, val parkingPoi: Poi)

    /** A site and other floor information to display. */
    data class VisibleMap(val site: Site, val building: Building?, val floor: Floor?)

    /** An event to show the dialog when an item is clicked. */
    sealed class ShowDetailEvent {
        /** A custom dropped pin. */
        data class Pin(val pin: DroppedPin, val fromUserLocation: Boolean) : ShowDetailEvent()
        /** The user's current saved parking location. */
        data object SavedParking : ShowDetailEvent()
    }

    // The location of the selected marker
    internal var selectedLocation: IndoorMapLocation? = null
    // A reference to the parent site for the map
    internal var selectedSite: Site? = null
    // The current building being displayed
    internal var currentBuilding: Building? = null
    // The current floor being displayed
    internal var currentFloor: Floor? = null

    // Special flag when the map is showing saved parking
    internal var savedParkingShown = false
    // Blocks the default behavior of map taps
    var mapTapBlocked = false
    // Whether the map is centered on the user
    internal var centerOnUser = false
    // Whether the user's location is available on this map
    var hasUserLocation: Boolean = false

    // Key for newly dropped pins
    internal var pinKey = ""

    // The currently visible map, including the site, building, and floor.
    private val mutableVisibleMap = MutableStateFlow<VisibleMap?>(null)
    // The currently visible map, including the site, building, and floor.
    val visibleMap = mutableVisibleMap.asStateFlow()

    // When the map is de-selected
    private val mutableMapDeselected = MutableStateFlow(false)
    // When the map is de-selected
    val mapDeselected = mutableMapDeselected.asStateFlow()

    // Trigger for detail screen for pins and follow-ups
    private val mutableShowDetail = MutableStateFlow<ShowDetailEvent?>(null)
    // Trigger for detail screen for pins and follow-ups
    val showDetail = mutableShowDetail.asStateFlow()

    // The currently selected marker.
    private val mutableClickedPOI = MutableStateFlow<Any?>(null)
    // The currently selected marker.
    val clickedPOI = mutableClickedPOI.asStateFlow()

    // Flips to true once the map is fully loaded.
    private val mutableMapLoaded = MutableStateFlow(false)
    // Flips to true once the map is fully loaded.
    val mapLoaded = mutableMapLoaded.asStateFlow()

    // Reference to callout which is waiting for location
    private val mutablePendingSelection = MutableStateFlow<Any?>(null)
    // Reference to callout which is waiting for location
    val pendingSelection = mutablePendingSelection.asStateFlow()

    // User-selected pin
    private val mutableSelectedPin = MutableStateFlow<DroppedPin?>(null)

    // List of dropped pins
    val droppedPins =
        favoritesRepository.combinedLocations
            .combine(mutableSelectedPin) { dropped, selected ->
                dropped.toMutableList() + listOfNotNull(selected)
            }
            .stateInViewModel(emptyList())

    // Feature callouts
    private val callouts = MutableStateFlow<Any?>(null).also { flow ->
        // The callout value is loaded in the background after the ViewModel is constructed.
        // Until it arrives, `ready` stays false because the callout is still null.
        viewModelScope.launch {
            flow.value = featureCalloutRepository.isDroppedPinFeatureUnset()
        }
    }

    /** Combines the feature callouts with the user's current location. */
    val ready = combine(callouts, locationRepository.locationStateFlow) { callout, location ->
        callout != null && location != null
    }.stateInViewModel(false)

    /**
     * Loads and shows the map containing a Poi.
     */
    suspend fun loadPoiMap(poi: Poi, savedBuilding: Building?, savedFloor: Floor?) {
        val mapLocation = poi.mapLocation ?: return
        val mapSite = placesRepository.getSite(mapLocation.mapSiteId) ?: return

        val building = savedBuilding ?: placesRepository.getBuilding(
            mapLocation.mapSiteId, mapLocation.mapBuildingId
        )

        // Without a building there is no floor to look up, so only the site is shown.
        if (building == null) {
            showVisibleMap(mapSite, null, null)
            return
        }

        // The floor is chosen in this order: the saved floor, then the floor named by the Poi's
        // map location, then the building's floor from getFloor. A missing mapFloorId falls
        // through to the last option.
        val floor = savedFloor
            ?: placesRepository.placeDao.getFloor(building.id, mapLocation.mapFloorId)
            ?: placesRepository.getFloor(building)

        showVisibleMap(mapSite, building, floor)
    }

    /**
     * Shows the site of a building, preferring the saved building and floor.
     */
    suspend fun loadVisibleMap(
        building: Building,
        savedBuilding: Building?,
        savedFloor: Floor?,
    ) {
        // A building with no resolvable site shows nothing.
        val parkingSite = placesRepository.findSite(building) ?: return

        val parkingBuilding = savedBuilding ?: building

        // A saved floor is used as-is, even if it belongs to a different building than the one
        // passed in.
        val parkingFloor = savedFloor ?: placesRepository.getFloor(parkingBuilding)
        showVisibleMap(parkingSite, parkingBuilding, parkingFloor)
    }

    /**
     * Shows a site, resolving the building and floor from its default
     * destination when they are missing.
     */
    suspend fun resolveFloor(
        site: Site,
        building: Building?,
        floor: Floor?,
    ) {
        if (building != null) {
            showVisibleMap(site, building, floor ?: placesRepository.getFloor(building))
        } else {
            // The default destination id is stored in another type and converted with toInt for
            // getPlace. With no destination, both building and floor end up null.
            val dest = site.defaultDestinationPlaceId
                ?.let { placesRepository.getPlace(it.toInt()) }
            val destBuilding = dest?.let { placesRepository.getBuildingForPlace(it) }
            // The place's own floor wins. The destination building's floor is used only when the
            // place has none.
            val destFloor = dest?.let { placesRepository.getPlaceFloor(it) }
                ?: destBuilding?.let { placesRepository.getFloor(it) }
            showVisibleMap(site, destBuilding, destFloor)
        }
    }

    /**
     * Changes the indoor map that is shown and selects the marker at a location.
     *
     * If the loaded map is identical, the marker is simply selected.
     */
    fun showLocation(location: IndoorMapLocation) {
        // Do not center on user
        centerOnUser = false
        // Showing a specific location overrides any follow-user camera mode.
        mutableCameraFocus.value = CameraFocus.None

        // If the current map is the same, we can just select the map marker
        val sameBuilding = currentBuilding?.mapBuildingId == location.mapBuildingId
        val sameFloor = currentFloor?.mapFloorId == location.mapFloorId

        // ShowMap is emitted only when the building or floor differs. When the current building or
        // floor is null, this comparison fails unless the location's id is also null.
        if (!sameBuilding || !sameFloor) {
            mutableMapState.value = MapStateEvent.ShowMap(
                location.mapBuildingId, location.mapFloorId
            )
        }

        // The marker is always selected, even when the map is not switched.
        mutableSelectMarker.value = SelectMarkerEvent.Poi(
            location.mapBuildingId, location.mapFloorId, location.mapKey
        )
    }

    /** Stores and publishes the visible site, building and floor. */
    fun showVisibleMap(site: Site, building: Building?, floor: Floor?) {
        // These fields are set before the flow is published, so click handlers see the same site,
        // building and floor that observers receive.
        selectedSite = site
        currentBuilding = building
        currentFloor = floor
        mutableVisibleMap.value = VisibleMap(site, building, floor)
    }

    /**
     * Reacts to clicks on the indoor map.
     */
    fun onMapClick(mapClick: IndoorMapClick) {
        when (mapClick.type) {
            IndoorMapClickType.MAP -> {
                // Ignore selections made programmatically
                if (mapClick.reason == GZMPoiSelectionReason.PROGRAMMATIC) return

                if (mapTapBlocked) return

                // Normal behavior for map tap is dismissing the current site
                selectedSite?.let(::clearSite)
                // Clearing selectedLocation lets the next tap on the same POI be handled again
                // instead of being ignored as a repeat.
                selectedLocation = null
                mutableSelectedPin.value = null
                mutableMapDeselected.value = true
            }

            IndoorMapClickType.LONGPRESS -> {
                // Always show pin
                dropPin(
                    IndoorMapPoint(
                        mapClick.mapSiteId,
                        mapClick.mapBuildingId,
                        mapClick.mapFloorId,
                        Point(mapClick.x, mapClick.y),
                    )
                )
            }

            IndoorMapClickType.POI_MARKER -> {
                // Leaving saved parking lets the next MARKER click show its detail again.
                savedParkingShown = false

                // This is null when nothing is selected or the selection has no key. Only an exact
                // key match counts as a repeat tap.
                val keyMatches = selectedLocation?.mapKey?.let { it == mapClick.mapKey }
                // Tapping the marker that is already selected changes nothing. The pin, camera and
                // map stay as they are.
                if (keyMatches == true) return

                // Always show POI and dismiss pin
                mutableSelectedPin.value = null
                focusCameraOnUser(false)

                // A POI click without a map key cannot be located, so nothing is shown. The pin
                // has already been cleared at this point.
                val location = mapClick.mapKey?.let {
                    IndoorMapLocation(
                        mapClick.mapSiteId, mapClick.mapBuildingId, mapClick.mapFloorId, it,
                    )
                } ?: return
                viewModelScope.launch { showLocation(location) }
            }

            IndoorMapClickType.PIN -> {
                savedParkingShown = false

                // Always show droppedPins
                val pin = droppedPins.value.find { it.mapKey == mapClick.mapKey } ?: return
                focusCameraOnUser(false)
                // The pin's location becomes the selection, so a POI with the same key is treated
                // as a repeat tap.
                selectedLocation = pin.mapLocation
                mutableSelectedPin.value = pin
                mutableShowDetail.value = ShowDetailEvent.Pin(pin, false)
            }

            IndoorMapClickType.MARKER -> {
                // A programmatic marker selection keeps the current site and location. Only a user
                // tap clears them like a map tap.
                if (mapClick.reason != GZMPoiSelectionReason.PROGRAMMATIC) {
                    // Same cleanup as a normal map tap
                    selectedSite?.let(::clearSite)
                    selectedLocation = null
                }
                // The saved parking marker and a dropped pin cannot be selected together.
                mutableSelectedPin.value = null

                // SavedParking is published only once until another POI, pin or drop resets the
                // flag. This stops repeated marker events from reopening the detail.
                if (!savedParkingShown) {
                    savedParkingShown = true
                    focusCameraOnUser(false)
                    mutableShowDetail.value = ShowDetailEvent.SavedParking
                }
            }

            else -> {}
        }
    }

    /** Drops a pin on the map and displays it in the detail screen. */
    fun dropPin(point: IndoorMapPoint) {
        savedParkingShown = false

        focusCameraOnUser(false)

        // Reuse an existing pin near the point
        val temp = DroppedPin(pinKey, point)
        // A long press inside an existing pin's collision radius reopens that pin instead of
        // stacking a new one. Otherwise the temporary pin, keyed by pinKey, is used.
        val pin = droppedPins.value.find { it.inCollisionRadius(temp) } ?: temp
        mutableSelectedPin.value = pin
        // A detail opened by a drop is flagged fromUserLocation true. A tapped existing pin uses
        // false.
        mutableShowDetail.value = ShowDetailEvent.Pin(pin, true)
    }

    /** Centers the map on the user's position. */
    fun focusCameraOnUser(center: Boolean) {
        // Without a user location, neither the camera focus nor centerOnUser changes.
        if (!hasUserLocation) return

        GZLog.OnDevice.instance.debug("Center map on user: $center")
        mutableCameraFocus.value =
            if (center) CameraFocus.User else CameraFocus.None
        // centerOnUser is updated only after the camera event, and only when a user location
        // exists.
        centerOnUser = center
    }

    /** Shows the saved parking marker if it belongs to the current site. */
    fun updateParkingMarker() {
        // The parking marker appears only on maps where the user's location is available.
        if (!hasUserLocation) return

        // Show the parking marker if the user's location was found
        val saved = parkingRepository.getSavedParking()
        val site = selectedSite
        // The marker is shown only when saved parking exists, a site is selected, and the saved
        // site id matches that site's map site id. A site without a mapLocation never matches.
        if (saved == null || site == null || saved.siteId != site.mapLocation?.mapSiteId) return
        // The current savedParkingShown value is passed, so the marker reflects whether its detail
        // is open.
        mutableParkingMarker.value =
            ParkingMarkerData(saved.buildingId, saved.floorId, saved.point, savedParkingShown)
    }

    /** Raised for the level parking dialog of the parked spot's POI; null while none is due. */
    val levelParkingDialogTrigger = MutableStateFlow<LevelParkingDialogTrigger?>(null)

    // Map to show next: building and floor, optionally at a POI or point.
    val mutableMapState = MutableStateFlow<MapStateEvent?>(null)
    val mapState = mutableMapState.asStateFlow()

    /** Dismisses [site] when it is the one selected: the selected place is cleared. */
    private fun clearSite(site: Site) {
        if (selectedSite == site) {
            mutablePlace.value = null
        }
    }

    // The repositories, for the search action that resolves a site, building and floor.
    fun getPlacesRepository(): PlacesRepository = placesRepository
    fun getLocationRepository(): LocationRepository = locationRepository

    // The state and actions IndoorMapFragment reads under its own names, on the flows above.
    val mapLoadedState: MutableStateFlow<Boolean> get() = mutableMapLoaded
    val mapIsReady: Boolean get() = mapLoaded.value
    val pcapsRepository2: PcapsRepository get() = pcapsRepository
    /** Whether the place callout is up; [showCallout] sets it. */
    val calloutVisible = MutableStateFlow(false)
    val levelParkingDialog: StateFlow<LevelParkingDialogTrigger?> get() = levelParkingDialogTrigger
    val droppedPin: StateFlow<List<DroppedPin>> get() = droppedPins
    val searchDismiss: StateFlow<Boolean> get() = mapDeselected
    val overlay: StateFlow<Any?> get() = pendingSelection
    fun showCallout(visible: Boolean) { calloutVisible.value = visible }
    /** Keeps the callout and location state observed while the map view lives. */
    suspend fun observe(fragment: IndoorMapFragment) { ready.collect {} }
    /** A capture is ended by the pcaps repository once it is registered; nothing is held here. */
    fun stopPcapsCapture() {}
    fun deselectLocation() {
        selectedLocation = null
        mutableSelectMarker.value = null
    }
    /** The current building's default (level 1) floor. */
    fun getLevel1IndoorFloorId(): Int? = currentBuilding?.defaultMapFloorId
    /** The floor the map switched to becomes the visible map (the first commit's MapLoadHandler). */
    suspend fun onFloorChanged(mapSiteId: Int, mapBuildingId: Int, mapFloorId: Int) =
        app.ui.indoor.MapLoadHandler(mapSiteId, mapBuildingId, mapFloorId, this).invoke()
    /** Raises the level parking dialog for the first parking POI of the current floor. */
    suspend fun showMainLevelParkingIfNeeded(site: Site) {
        val poiId = currentFloor?.parkingPoiIds?.firstOrNull() ?: return
        val poi = placesRepository.getPlace(poiId) as? Poi ?: return
        levelParkingDialogTrigger.value = LevelParkingDialogTrigger(site, poi)
    }
    suspend fun clearConfigAfterMapReady() { mutablePendingSelection.value = null }
    // The states the Java collectors of IndoorMapFragment reset.
    val showDetailState: MutableStateFlow<ShowDetailEvent?> get() = mutableShowDetail
    val selectedMarkerState: MutableStateFlow<Any?> get() = mutableClickedPOI
    val mapDeselectedState: MutableStateFlow<Boolean> get() = mutableMapDeselected
    // What the saved-parking button of PlaceSearchAction (Java) reads and sets.
    val selectedPinState: MutableStateFlow<DroppedPin?> get() = mutableSelectedPin
    fun getSelectedSiteValue(): Site? = selectedSite
    fun getSavedParkingValue(): com.prinelio.core.model.local.parking.SavedParking? = parkingRepository.getSavedParking()
    fun getSiteMapSiteId(site: Site): Int? = site.mapLocation?.mapSiteId
    fun selectSite(site: Site) { selectedSite = site }
    fun setSavedParkingShownValue(shown: Boolean) { savedParkingShown = shown }
}
