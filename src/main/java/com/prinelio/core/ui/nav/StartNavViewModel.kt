package com.prinelio.core.ui.nav

import kotlinx.coroutines.Job

import androidx.lifecycle.viewModelScope

import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.repository.RoutingRepository
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.nav.PlaceNavigationInstruction
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.core.util.PermissionUtil
import com.prinelio.core.util.extensions.isValidIpsLocation
import com.prinelio.ips.GZMLocation

import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class StartNavViewModel @Inject constructor(
    internal val favoritesRepository: Lazy<FavoritesRepository>,
    internal val locationRepository: LocationRepository,
    private val parkingRepository: ParkingRepository,
    internal val permissionUtil: PermissionUtil,
    val placesRepository: PlacesRepository,
    val routingRepository: RoutingRepository
) : BaseViewModel() {

    /**
     * Indoor navigation to a place, optionally routing to the saved parking
     */
    data class IndoorNavTrigger(
        val placeIdForNav: Int,
        val routeToParking: Boolean
    )

    /**
     * Navigation to a destination outside the mapped building
     */
    data class ExternalNavTrigger(
        val routeNodes: List<RouteNode>,
        val permissionDisclosureRequired: Boolean
    )

    /**
     * Pending navigation target shown while waiting for a usable IPS location
     */
    data class LocatingOverlay(
        val fallbackAllowed: Boolean,
        val placeIdForNav: Int? = null,
        val routeToParking: Boolean = false,
        val destinationLabel: String? = null
    )

    data class NavPermissionsCheckTrigger(
        val checkBluetooth: Boolean = true
    )

    var locateJob: Job? = null

    /** Time of the last location fix; 0 until the first one arrives. */
    private var lastLocatedAt: Long = 0L

    /** When false, external navigation asks for the permission disclosure. */
    var disclosureShown = false

    private val _placeNavTrigger = MutableStateFlow<PlaceNavigationInstruction?>(null)
    val placeNavTriggerFlow = _placeNavTrigger.asStateFlow()

    private val _indoorNavTrigger = MutableStateFlow<IndoorNavTrigger?>(null)
    val indoorNavTriggerFlow = _indoorNavTrigger.asStateFlow()

    private val _locatingOverlay = MutableStateFlow<LocatingOverlay?>(null)
    val locatingOverlayFlow = _locatingOverlay.asStateFlow()

    private val _externalNavTrigger = MutableStateFlow<ExternalNavTrigger?>(null)
    val externalNavTriggerFlow = _externalNavTrigger.asStateFlow()

    private val _navPermissionsCheckTrigger = MutableStateFlow<NavPermissionsCheckTrigger?>(null)
    val navPermissionsCheckTriggerFlow = _navPermissionsCheckTrigger.asStateFlow()

    init {
        viewModelScope.launch {
            locationRepository.locationStateFlow.collect { location ->
                onLocationUpdate(location)
                // The timestamp is stored only after onLocationUpdate returns, so the settle check
                // inside it compares against the previous fix and not the current one.
                lastLocatedAt = System.currentTimeMillis()
            }
        }
    }

    /**
     * Continues a pending navigation once a valid IPS location arrives
     */
    private suspend fun onLocationUpdate(location: GZMLocation) {
        if (!location.isValidIpsLocation()) return
        val overlay = _locatingOverlay.value ?: return
        // Only a pending overlay with fallbackAllowed false and a place id continues. While
        // locateAndNavigate shows the fallback overlay, incoming fixes are ignored and do not
        // start a second navigation.
        if (overlay.fallbackAllowed || overlay.placeIdForNav == null) return

        // a fix right after the previous one gets a moment to settle
        if (lastLocatedAt > 0L && System.currentTimeMillis() - lastLocatedAt < 1000L) {
            delay(1000L)
        }
        navigateFromLocation(location)
    }

    /**
     * Without a building and floor the fallback overlay is shown before routing
     */
    private suspend fun locateAndNavigate(location: GZMLocation) {
        // A building id and floor id of 0 both together are taken as a fix with no building and
        // floor.
        if (location.buildingId == 0 && location.floorId == 0) {
            // Replacing the overlay with fallbackAllowed true also drops the place id. This makes
            // onLocationUpdate skip live fixes during the 4 s wait, and the same stale location is
            // used afterwards.
            _locatingOverlay.update { LocatingOverlay(true) }
            delay(4000L)
        }
        navigateFromLocation(location)
    }

    fun navigateWithDestination(
        place: Place,
        floorId: Int? = null,
        addRouteParking: Boolean = true
    ) {
        viewModelScope.launch {
            routingRepository.setDestination(RouteNode.Place(place.id))
            _locatingOverlay.value = LocatingOverlay(
                fallbackAllowed = false,
                placeIdForNav = place.id,
                routeToParking = addRouteParking,
                destinationLabel = place.name
            )
            // The provider's current value is used as is, even when it is not a valid IPS
            // location. Later valid fixes are handled by onLocationUpdate.
            locateAndNavigate(locationRepository.locationStateFlow.value)
        }
    }

    /**
     * Navigate externally to the site of the given place
     */
    suspend fun openPlace(place: Place) {
        val site = placesRepository.findSite(place)
        val external = RouteNode.External(
            site?.id,
            site?.name ?: place.name,
            site != null && site.mapEnabled
        )
        triggerExternalNavigation(external)
    }

    /**
     * Navigate externally to the site of the dropped pin
     */
    suspend fun openDroppedPin(pin: DroppedPin) {
        // A pin whose site cannot be found starts no navigation at all.
        val site = placesRepository.getSite(pin.mapSiteId) ?: return
        triggerExternalNavigation(RouteNode.External(site.id, site.name, true))
    }

    suspend fun triggerExternalNavigation(external: RouteNode.External) {
        routingRepository.routeDetailData.updateData(app.coroutines3.RouteNodeAdder(external))
        // A reachable saved parking wins. The parking node goes ahead of the destination just
        // set, and the UI gets a permissions check instead of an external trigger.
        if (tryRouteToParking()) return
        _externalNavTrigger.update {
            // The disclosure is requested on every external trigger until disclosureShown is set
            // to true.
            ExternalNavTrigger(routingRepository.getRouteNodes(), !disclosureShown)
        }
    }

    /**
     * Label of the node's destination with floor and building, or site, on extra lines
     */
    suspend fun getDestinationLabel(node: RouteNode): String? {
        // The place is looked up only for Place nodes. It is null for every other kind of node.
        val place = (node as? RouteNode.Place)?.let { placesRepository.getPlace(it.placeId) }

        // Node types other than Place and Pin, or a place id that is not found, give no label.
        val pair = when (node) {
            is RouteNode.Place -> place?.let { Pair(it.name, it.mapLocation) }
            is RouteNode.Pin -> node.pin.let { Pair(it.name, it.mapLocation) }
            else -> null
        } ?: return null

        val (name, mapLocation) = pair
        // Without a map location there is no building, floor or site to add, so only the name is
        // returned.
        if (mapLocation == null) return name

        val building = placesRepository.getBuilding(mapLocation.mapSiteId, mapLocation.mapBuildingId)
        if (building != null) {
            val floor = placesRepository.getFloor(
                mapLocation.mapSiteId,
                mapLocation.mapBuildingId,
                mapLocation.mapFloorId
            )
            if (floor != null) {
                // For example, "Lab\nFloor 2\nNorth Tower", with the name first, then the floor,
                // then the building.
                return "$name\n${floor.name}\n${building.name}"
            }
        }

        // A place that is itself a Site gets no site line added under its own name.
        if (node !is RouteNode.Pin && place is Site) return name

        val site = placesRepository.getSite(mapLocation.mapSiteId)
        return if (site != null) "$name\n${site.name}" else name
    }

    /**
     * Starts indoor navigation to the first route node when the location allows it
     */
    suspend fun navigateFromLocation(location: GZMLocation) {
        val routeNodes = routingRepository.getRouteNodes()
        val first = routeNodes.firstOrNull() ?: return
        // The parking flag is true if any node on the route is Parking, not only the first one.
        val routeToParking = routeNodes.any { it is RouteNode.Parking }

        when (first) {
            is RouteNode.Place -> {
                val place = placesRepository.getPlace(first.placeId)
                launchNav(
                    location,
                    first.placeId,
                    place?.mapLocation?.mapBuildingId,
                    routeToParking
                ) {
                    // A place without a map location counts as not near.
                    place?.mapLocation?.let { routingRepository.hasValidDistance(location, it) } == true
                }
            }

            is RouteNode.Parking -> {
                // For parking, the POI id found for the saved location is navigated to. The
                // building comes from the saved parking, not from the POI.
                val savedParking = first.savedParking
                val poi = placesRepository.getPoi(savedParking.poiLocation)
                launchNav(
                    location,
                    poi?.id,
                    savedParking.buildingId,
                    routeToParking
                ) {
                    routingRepository.hasValidDistance(location, savedParking.poiLocation)
                }
            }

            is RouteNode.Pin -> {
                val pin = first.pin
                // For a pin, the target id is the pin's site id.
                val site = placesRepository.getSite(pin.mapSiteId)
                launchNav(
                    location,
                    site?.id,
                    pin.mapBuildingId,
                    routeToParking
                ) {
                    pin.mapLocation?.let { routingRepository.hasValidDistance(location, it) } == true
                }
            }

            else -> null to false
        }
    }

    /**
     * Route to the saved parking when the user is on its site and close enough
     */
    suspend fun tryRouteToParking(): Boolean {
        val location = locationRepository.locationStateFlow.value

        if (!location.getOnMappedSite()) return false

        val savedParking = parkingRepository.getSavedParking() ?: return false

        val savedLocation = savedParking.poiLocation

        if (location.siteId != savedLocation.mapSiteId) return false
        if (!routingRepository.hasValidDistance(location, savedLocation)) return false

        routingRepository.routeDetailData.updateData(app.coroutines3.RouteNodeAdder(RouteNode.Parking(savedParking)))
        requestNavPermissionsCheck()
        return true
    }

    /**
     * Navigate indoors when the user is in the destination's building or near it,
     * otherwise stop locating
     */
    fun launchNav(
        location: GZMLocation,
        placeIdForNav: Int?,
        buildingId: Int?,
        routeToParking: Boolean,
        isNearDestination: () -> Boolean
    ) {
        // Both ids are required. isNearDestination is called only when the user is not already in
        // the destination building, so the distance lookup runs only when needed.
        if (placeIdForNav != null && buildingId != null &&
            (location.buildingId == buildingId || isNearDestination())
        ) {
            viewModelScope.launch { startNavTriggerCoroutine(placeIdForNav, routeToParking) }
        } else {
            // When indoor navigation is not possible, the overlay is cleared and the current route
            // is sent on as external navigation.
            clearLocatingOverlay()
        }
    }

    /**
     * Defer the nav permissions check to the UI by posting a trigger
     */
    fun requestNavPermissionsCheck() {
        viewModelScope.launch {
            _navPermissionsCheckTrigger.value = NavPermissionsCheckTrigger()
        }
    }

    fun clearLocatingOverlay() {
        // The overlay is cleared synchronously. The external trigger follows later, because
        // reading the route nodes needs a coroutine.
        _locatingOverlay.update { null }
        viewModelScope.launch {
            // A route without an external leg goes on to its destination's site first (RouteNodeLambda:
            // openPlace, openDroppedPin), which sends the external trigger.
            if (routingRepository.getRouteNodes().none { it is RouteNode.External }) return@launch app.nav.ui.RouteNodeLambda(this@StartNavViewModel)
            _externalNavTrigger.update {
                ExternalNavTrigger(routingRepository.getRouteNodes(), !disclosureShown)
            }
        }
    }

    // The pending triggers themselves, for the activity's compare-and-set clearing.
    val placeNavTrigger: MutableStateFlow<PlaceNavigationInstruction?> get() = _placeNavTrigger
    val locatingOverlay: MutableStateFlow<LocatingOverlay?> get() = _locatingOverlay
    val indoorNavTrigger: MutableStateFlow<IndoorNavTrigger?> get() = _indoorNavTrigger
    val navPermissionsCheckTrigger: MutableStateFlow<NavPermissionsCheckTrigger?> get() = _navPermissionsCheckTrigger
    val externalNavTrigger: MutableStateFlow<ExternalNavTrigger?> get() = _externalNavTrigger
    fun getSavedParking() = parkingRepository.getSavedParking()

    /**
     * Called once a route node has been stored (the first commit's checkNavRouteCoroutine): a place
     * off the indoor map goes on as external navigation; otherwise the UI is asked for the nav
     * permissions check, after which navigation to the stored route starts.
     */
    suspend fun loadSavedParking() {
        checkNavRouteCoroutine()
    }

    /**
     * Navigation to [place], as chosen on its page or from the saved places ([index] is its list
     * position): the place's navigation instruction is shown first when it has one.
     */
    suspend fun selectPlace(place: Place, index: Int?) {
        app.nav.ui.SelectPlaceLambda(this, place, true, index)
    }

    /** When the locating overlay without fallback was shown; 0 until then. */
    var locatingStartedAt: Long = 0L

    /** The favorites repository, for the save of a place the navigation starts to. */
    internal val favorites: Lazy<FavoritesRepository> get() = favoritesRepository
}
