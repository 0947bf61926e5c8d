/*
 * View model behind the spot parking screen. On creation it loads the site's parking areas and any
 * saved spot and marks where the user stands; only then is loading cleared. selectionState drives
 * the pickers: refresh fills the area list and first panel, refreshLocation moves the area and
 * level indexes to the user's parking POI, and the panel methods step between AREA, LEVEL and
 * SPOT. A spot is saved from selectedPoi, which selectParkingPoi sets, and the outcome is posted
 * to messageState.
 */
package com.prinelio.core.ui.parking.spot

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.parking.FeatureCalloutLambda
import com.prinelio.core.data.repository.FeatureCalloutRepository
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.repository.RoutingRepository
import com.prinelio.core.data.repository.WelcomeRepository
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.local.parking.ParkingArea
import com.prinelio.core.model.local.parking.SavedParking
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.core.ui.indoor.IndoorMapData
import com.prinelio.core.ui.indoor.IndoorMapVMHelper
import com.prinelio.ips.GZMLocation
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Picks where the user parked on a site: a parking area (lot or deck), then a level of a deck, then
 * the spot on the map, and saves it.
 */
@HiltViewModel
class SpotParkingViewModel @Inject internal constructor(
    val savedStateHandle: SavedStateHandle,
    internal val indoorMapVMHelper: IndoorMapVMHelper,
    val featureCalloutRepository: Lazy<FeatureCalloutRepository>,
    val locationRepository: LocationRepository,
    val parkingRepository: ParkingRepository,
    val placesRepository: PlacesRepository,
    val routingRepository: RoutingRepository,
    val welcomeRepository: WelcomeRepository
) : BaseViewModel() {

    /**
     * The panel shown over the map, in the order the user steps through them.
     */
    enum class VisiblePanel {
        AREA,
        LEVEL,
        SPOT,
        /**
         * showPreviousPanel treats this like SPOT, going back to LEVEL for a deck and to AREA
         * otherwise.
         */
        CURRENT_SELECTION
    }

    /**
     * A parking area as the pickers show it: its name and, for a deck, the names of its levels.
     */
    data class ParkingAreaItem(
        val name: String,
        val levels: List<String>
    )

    /**
     * [areaLocationIndex] and [levelLocationIndex] point at the area and level the user is in, when
     * known; [inParkingRegion] tells whether the user is inside a parking region at all.
     */
    data class ParkingSelectionState(
        val areas: List<ParkingAreaItem> = emptyList(),
        val areaIndex: Int = 0,
        val levelIndex: Int? = null,
        val inParkingRegion: Boolean = false,
        val areaLocationIndex: Int? = null,
        val levelLocationIndex: Int? = null,
        val visiblePanel: VisiblePanel = VisiblePanel.AREA
    ) {
        /**
         * Another name for areaIndex; both read the same field.
         */
        val selectedAreaIndex: Int
            get() = areaIndex

        /**
         * The level of a deck is one of its parking POIs, so the level index is the POI index.
         */
        val poiIndex: Int?
            get() = levelIndex
    }

    /**
     * Values posted to messageState, where null means no message is pending.
     */
    sealed class ParkingMessage {
        /**
         * No parking POI lies near the chosen spot; [description] names the place or site there.
         */
        data class InvalidParking(val isWarning: Boolean, val description: String) : ParkingMessage()

        /**
         * Posted by onSaveClicked when no route is active after the save.
         */
        object ParkingSaved : ParkingMessage()

        /**
         * The spot was saved during navigation, which the user may continue.
         */
        object ContinueNav : ParkingMessage()
    }

    /**
     * The single source of picker state; every change goes through update with copy, which retries
     * on a concurrent change, so readers always see a whole state.
     */
    @JvmField
    val selectionState = MutableStateFlow(ParkingSelectionState())

    /**
     * The same object as selectionState, not a copy, so writes through either name are shared.
     */
    @JvmField
    val parkingSelectionState = selectionState

    /**
     * parkingMessage and parkingMessages below are this same flow. Setting a value equal to the
     * current one emits nothing, so ParkingSaved twice in a row reaches collectors once unless the
     * value changes in between.
     */
    @JvmField
    val messageState = MutableStateFlow<ParkingMessage?>(null)

    @JvmField
    val parkingMessage = messageState

    @JvmField
    val parkingMessages = messageState

    /**
     * Starts true and is set to false by the init coroutine after refresh returns.
     */
    @JvmField
    val loading = MutableStateFlow(true)

    @JvmField
    val isLoading = loading

    /**
     * True while the tooltip about dragging the parking marker is shown.
     */
    @JvmField
    val featureCalloutState = MutableStateFlow(false)

    /**
     * A read-only typed view of the same flow as featureCalloutState.
     */
    @JvmField
    val isEditing: StateFlow<Boolean> = featureCalloutState

    @JvmField
    val toggleState = MutableStateFlow(false)

    val featureCalloutRepositoryLazy: Lazy<FeatureCalloutRepository>
        get() = featureCalloutRepository

    var isCalloutDismissed = false

    /**
     * Replaced by refresh; its order matches the areas list in selectionState, so one index is
     * valid in both.
     */
    @JvmField
    var parkingAreas: List<ParkingArea> = emptyList()

    @JvmField
    var levelPanelShown = false

    var levelOpenedFromArea = false

    /**
     * The spot saved before this screen opened, if any.
     */
    var currentParkingSpot: SavedParking? = null

    /**
     * The site loaded by refresh, or the one given to setLocation; null when no site id is known.
     */
    var selectedPlace: Site? = null
    var selectedBuilding: Building? = null
    var selectedFloor: Floor? = null
    /**
     * Set by selectParkingPoi; onSaveClicked saves nothing while it is null.
     */
    var selectedPoi: Poi? = null

    /**
     * Rebuilt from each new label list of the helper; the value built from an empty list is the
     * starting value passed to stateInViewModel.
     */
    @JvmField
    val indoorMapData: StateFlow<IndoorMapData> = indoorMapVMHelper.mapLabelsState
        .map { labels -> buildMapData(labels) }
        .stateInViewModel(buildMapData(emptyList()))

    /**
     * Only the labels vary between calls; the properties and callbacks are read from the helper
     * each time.
     */
    private fun buildMapData(labels: List<com.prinelio.map.GZMMapLabel>) = IndoorMapData(
        indoorMapVMHelper.mapProperties,
        indoorMapVMHelper.mapLifecycleCallbacks,
        labels,
        emptyList(),
        null,
        {}
    )

    init {
        // refresh runs first so areas and location are in place before loading turns false; if
        // refresh throws, the coroutine ends there and loading stays true.
        viewModelScope.launch {
            refresh()
            loading.update { false }
            // Runs only after loading has been cleared.
            FeatureCalloutLambda(this@SpotParkingViewModel).run()
        }
    }

    /**
     * The first panel is the area picker, or the level picker when the site has one area only.
     */
    val isFirstPanel: Boolean
        get() = when (selectionState.value.visiblePanel) {
            VisiblePanel.AREA -> true
            // Example: a site with one deck starts on LEVEL, so the level picker is first; with
            // two areas LEVEL is reached from AREA and is not first.
            VisiblePanel.LEVEL -> parkingAreas.size <= 1
            else -> false
        }

    /**
     * Loads the site's parking areas and the saved spot, then selects where the user is.
     */
    suspend fun refresh() {
        // Read before the site, so currentParkingSpot is set even when no site is found.
        currentParkingSpot = parkingRepository.getSavedParking()
        // The saved siteId argument wins over the current location; if both are missing, site
        // stays null and the area list is empty.
        val siteId = savedStateHandle.get<Int>("siteId") ?: locationRepository.getCurrentSiteId()
        val site = siteId?.let { placesRepository.getSite(it) }
        selectedPlace = site
        parkingAreas = site?.let { placesRepository.getParkingAreas(it) } ?: emptyList()
        // Example: a non-deck area A and a deck B with POIs L1 and L2 give items (A, []) and (B,
        // [L1, L2]); only decks list levels.
        val areas = parkingAreas.map { area ->
            ParkingAreaItem(area.name, (area as? ParkingArea.Deck)?.pois?.map { it.name } ?: emptyList())
        }
        // A single deck skips the area picker and starts on its levels.
        val singleDeck = parkingAreas.size == 1 && parkingAreas[0] is ParkingArea.Deck
        // areaIndex is reset to 0 but levelIndex is kept; selectCurrentLocation may then move
        // both.
        selectionState.update {
            it.copy(
                areas = areas,
                areaIndex = 0,
                visiblePanel = if (singleDeck) VisiblePanel.LEVEL else VisiblePanel.AREA
            )
        }
        // Must follow the parkingAreas assignment, because refreshLocation searches that list.
        selectCurrentLocation()
    }

    /**
     * Gives the same result as hasActiveNavigation.
     */
    suspend fun fetch(): Boolean = hasActiveNavigation()

    /**
     * True while the routing repository holds any active route node.
     */
    suspend fun hasActiveNavigation(): Boolean = routingRepository.getActiveRouteNodes().isNotEmpty()

    suspend fun selectCurrentLocation() {
        // Uses the location flow's current value once; later locations arrive only through
        // handleLocation or locationUpdated.
        refreshLocation(locationRepository.locationStateFlow.value)
    }

    suspend fun handleLocation(location: GZMLocation) {
        locationUpdated(location)
    }

    suspend fun locationUpdated(location: GZMLocation?) {
        refreshLocation(location)
    }

    /**
     * Marks the area and level the user stands in, from the parking POI at [location].
     */
    suspend fun refreshLocation(location: GZMLocation?) {
        // A null or off-site location is treated as no parking POI, which clears inParkingRegion
        // and both location indexes.
        val poi = location?.takeIf { !it.isOffSite() }
            ?.let { routingRepository.findParkingPoiForLocation(it, true) }
        // indexOfFirst gives -1 when no area contains the POI, and takeIf turns that into null.
        val areaIndex = poi?.let { p -> parkingAreas.indexOfFirst { it.containsPoi(p) } }?.takeIf { it >= 0 }
        // Only decks have levels; the level is the position of the POI with the same id. Example:
        // POI 11 in a deck with POIs [10, 11] gives level 1.
        val levelIndex = areaIndex?.let { index ->
            (parkingAreas[index] as? ParkingArea.Deck)?.pois?.indexOfFirst { it.id == poi?.id }?.takeIf { it >= 0 }
        }
        selectionState.update {
            // Without a match the user's current picks are kept, and only the location fields
            // change.
            it.copy(
                inParkingRegion = poi != null,
                areaLocationIndex = areaIndex,
                levelLocationIndex = levelIndex,
                areaIndex = areaIndex ?: it.areaIndex,
                levelIndex = levelIndex ?: it.levelIndex
            )
        }
    }

    /**
     * Only stores the three fields; selectionState and the pickers are left unchanged.
     */
    fun setLocation(site: Site, building: Building?, floor: Floor?) {
        selectedPlace = site
        selectedBuilding = building
        selectedFloor = floor
    }

    /**
     * Suspends nothing of its own; it forwards to selectParkingPoi.
     */
    suspend fun selectPoi(poi: Poi) {
        selectParkingPoi(poi)
    }

    fun selectParkingPoi(poi: Poi) {
        selectedPoi = poi
        // The map helper is given the POI id as its placeId.
        indoorMapVMHelper.placeId = poi.id
    }

    fun showPreviousPanel() {
        selectionState.update {
            val previous = when (it.visiblePanel) {
                // getOrNull sends an out-of-range areaIndex, as with an empty area list, back to
                // AREA. Example: areaIndex 1 pointing at a deck goes back to LEVEL.
                VisiblePanel.SPOT, VisiblePanel.CURRENT_SELECTION ->
                    if (parkingAreas.getOrNull(it.areaIndex) is ParkingArea.Deck) VisiblePanel.LEVEL else VisiblePanel.AREA
                else -> VisiblePanel.AREA
            }
            it.copy(visiblePanel = previous)
        }
    }

    /**
     * Steps from the area or level picker to the spot panel.
     */
    fun onContinueClicked() {
        // The current panel is not checked, so any panel moves straight to SPOT.
        selectionState.update { it.copy(visiblePanel = VisiblePanel.SPOT) }
    }

    fun onCloseClicked() {
        // Closing behaves exactly like going back one panel.
        showPreviousPanel()
    }

    /**
     * Saves the selected parking POI itself when no spot on the map was chosen.
     */
    fun onSaveClicked() {
        // Returns without saving or posting a message when no POI is selected or it has no map
        // location.
        val location = selectedPoi?.mapLocation ?: return
        viewModelScope.launch {
            // The value returned by saveParking becomes currentParkingSpot.
            currentParkingSpot = parkingRepository.saveParking(location, null)
            // The route check runs after the save, so the message reflects navigation at that
            // moment.
            messageState.value = if (hasActiveNavigation()) ParkingMessage.ContinueNav else ParkingMessage.ParkingSaved
        }
    }
}
