package com.prinelio.core.data.repository

import com.prinelio.ips.service.GZMServiceMode
import app.coroutines3.LocationInitCoroutine
import android.content.Context
import android.os.Build
import androidx.datastore.core.DataStore
import com.prinelio.core.data.location.MockLocationProvider
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.store.LocationData
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.extensions.awaitResultWithTimeout
import com.prinelio.core.util.hasBackgroundLocationPermission
import com.prinelio.core.util.hasLocationPermission
import com.prinelio.ips.GZMLocation
import com.prinelio.ips.GZMRegion
import com.prinelio.ips.service.GZMLocationService
import javax.inject.Singleton
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Keeps the latest location from the location service in a state flow and answers site and region
 * questions against it.
 */
@Singleton
class LocationRepository(
    appControlsRepository: AppControlsRepository,
    appScope: CoroutineScope,
    configRepository: ConfigRepository,
    context: Context,
    environmentDataStash: EnvironmentDataStash,
    locationDataStore: DataStore<LocationData>,
    placesRepository: com.prinelio.core.data.repository.PlacesRepository,
) {
    val context: Context
    val scope: CoroutineScope
    val configRepository: ConfigRepository
    val placesRepository: com.prinelio.core.data.repository.PlacesRepository
    val environmentDataStash: EnvironmentDataStash
    internal val mockLocationProvider: MockLocationProvider
    val locationService: GZMLocationService
    val locationDataStore: DataStore<LocationData>
    internal val locationState: MutableStateFlow<GZMLocation>
    val locationStateFlow: StateFlow<GZMLocation>
    private val validLocationFlow: Flow<GZMLocation>
    val eventFlow: MutableSharedFlow<Any>
    internal var mappedSiteActive: Boolean = false
    
    val siteIdFlow: Flow<Int>

    init {
        this.context = context
        scope = appScope
        this.configRepository = configRepository
        this.placesRepository = placesRepository
        this.environmentDataStash = environmentDataStash
        mockLocationProvider = MockLocationProvider()
        this.locationDataStore = locationDataStore
        // Starts with a placeholder location so the state always has a value and first() never
        // waits.
        locationState = MutableStateFlow<GZMLocation>(GZMLocation("IPS"))
        locationStateFlow = locationState.asStateFlow()
        // Emits the site id of each location, only when it differs from the previous one.
        siteIdFlow = SiteIdFlow(locationState).distinctUntilChanged()
        // Passes on only valid IPS fixes, and only when the site id changes from the last one
        // passed.
        validLocationFlow = locationState.filter { it.validIPS }.distinctUntilChangedBy { it.siteId }
        eventFlow = MutableSharedFlow<Any>()

        // Sent to the location service with the access token; a null model becomes "Unknown".
        val extra = environmentDataStash.accessToken + " - Model:" + (Build.MODEL ?: "Unknown")
        
        // The location callback replaces the whole state (with the mock location while one is set). The event callback launches on the app
        // scope because emit suspends; with no subscribers the emit returns without delivering.
        locationService =
            GZMLocationService(
                context, 
                false,
                extra, 
                locationCallback = app.providers.LocationUpdateHandler(this, 0),
                eventCallback = { event -> scope.launch { eventFlow.emit(event) } })
                
        GZLog.OnDevice.debug("LocationRepository initialized", null)
    }

    /** Configures the location service for the current data, in the app scope. */
    fun startLocationInitialization() {
        scope.launch(block = LocationInitCoroutine(this))
    }

    /** Stops all location updates; the service stays set up for a later start. */
    fun stopLocationService() {
        GZLog.OnDevice.debug("stopLocationService", null)
        locationService.mode = GZMServiceMode.Off
    }

    /**
     * Stops the service and forgets the current location, so nothing from the old data is used
     * once the data is reloaded.
     */
    fun releaseLocationService() {
        stopLocationService()
        locationState.value = GZMLocation("IPS")
    }

    /** The latest location with a valid core fix, or null when there is none. */
    fun getLastLocation(): GZMLocation? = locationState.value.takeIf { it.validCore }

    fun stopPlayback() {
        GZLog.OnDevice.debug("stopPcapPlayback", null)
        locationService.stopPcapPlayback()
    }

    suspend fun getCurrentSiteId(): Int? = getCurrentSite()?.id

    /**
     * Whether the place (or the place it redirects to) belongs to the site
     * of the current location. Returns false for an unknown place.
     */
    suspend fun isPlaceOnMappedSite(placeId: Int): Boolean {
        val place = placesRepository.getPlace(placeId) ?: return false
        return matchesCurrentSite(place.mapSiteId, (place as? Poi)?.redirectPlaceId)
    }

    suspend fun getCurrentSite(): Site? {
        // Returns at once with the current value because a state flow always holds one.
        val currentSiteId = locationStateFlow.first().siteId
        return placesRepository.getSite(currentSiteId)
    }

    /**
     * A match on either id is enough, so a redirect target on the current site counts too.
     */
    fun matchesCurrentSite(siteId1: Int?, siteId2: Int?): Boolean {
        val currentSiteId = locationStateFlow.value.siteId
        return siteId1 == currentSiteId || siteId2 == currentSiteId
    }

    /**
     * Check if current location is in parking region
     */
    fun isInParkingRegion(): Boolean {
        val location = locationStateFlow.value
        // Needs a valid IPS fix as well, so a stale parking region from an invalid fix gives
        // false.
        return location.validIPS && location.region in listOf(
            GZMRegion.IPS_REGION_PARKING_LEVEL,
            GZMRegion.IPS_REGION_PARKING_SPOT,
            GZMRegion.IPS_REGION_PARKING_SPOT_CORE
        )
    }
    
    /**
     * Await a location with timeout
     */
    suspend fun awaitLocationWithin(timeout: Duration): Result<GZMLocation> {
        // Waits for any valid location, a looser condition than the validIPS one used by
        // awaitValidLocation.
        return locationStateFlow.awaitResultWithTimeout(timeout) { it.validIPS || it.validCore }
    }
    
    /**
     * Reads the persisted last location, not the live state, so it can be older than the current
     * value.
     */
    suspend fun getLastKnownLocation() = locationDataStore.data.first().lastLocation

    /** [awaitLocationWithin] with the usual wait of six seconds. */
    suspend fun awaitLocation(timeout: Duration = 6.seconds): Result<GZMLocation> = awaitLocationWithin(timeout)

    /** The current location state, valid or not. */
    fun getLatestLocation(): GZMLocation = locationStateFlow.value

    /**
     * Await a location with a valid IPS fix, waiting at most [timeout].
     */
    suspend fun awaitValidLocation(timeout: Duration = 2.seconds): Result<GZMLocation> {
        return locationStateFlow.awaitResultWithTimeout(timeout) { it.validIPS }
    }

    /**
     * Whether the route node lies on the site of the current location
     */
    suspend fun isRouteNodeOnMappedSite(node: RouteNode): Boolean {
        // Node kinds not listed here are never treated as on the mapped site.
        return when (node) {
            is RouteNode.Place -> isPlaceOnMappedSite(node.placeId)
            is RouteNode.Pin -> matchesCurrentSite(node.pin.mapSiteId, null)
            is RouteNode.Parking -> matchesCurrentSite(node.savedParking.siteId, null)
            else -> false
        }
    }

    /**
     * Check if drop pin is on the current site, requiring location permission
     */
    suspend fun isPinOnCurrentSite(pin: DroppedPin): Boolean {
        // An unknown site gives false before any permission is checked.
        val pinSite = placesRepository.getSite(pin.mapSiteId) ?: return false

        if (!hasLocationPermission(context)) {
            return false
        }

        return isPlaceOnMappedSite(pinSite.id)
    }
    
    /**
     * Check if drop pin is accessible at current location
     */
    suspend fun isPinAccessible(pin: DroppedPin): Boolean {
        val pinSite = placesRepository.getSite(pin.mapSiteId) ?: return false
        
        // With background permission the pin counts as accessible wherever the device is.
        if (hasBackgroundLocationPermission(context)) {
            return true
        }

        if (!hasLocationPermission(context)) {
            return false
        }

        return isPlaceOnMappedSite(pinSite.id)
    }
    
    companion object {
        /**
         * Check if currently on a mapped site
         */
        fun LocationRepository.isOnMappedSite(): Boolean = locationStateFlow.value.getOnMappedSite()
        
        /**
         * Check if a POI/Zone is on the mapped site we're currently on
         */
        fun LocationRepository.isCurrentMapSite(place: Place): Boolean {
            // Off a mapped site the answer is false even when the site ids would match.
            if (!isOnMappedSite()) return false
            
            // Direct match: POI/Zone is on the same site we're currently on
            return matchesCurrentSite(place.mapSiteId, (place as? Poi)?.redirectPlaceId)
        }
    }

    /** The mock location set on the debug screen. */
    val mockProvider: com.prinelio.core.data.location.MockLocationProvider
        get() = mockLocationProvider

    /** This repository as the source of locations, as the map and debug screens read it. */
    val locationProvider: LocationRepository
        get() = this

    /** The current location and its later changes. */
    val locationFlow: StateFlow<GZMLocation>
        get() = locationStateFlow
}
