package com.prinelio.core.data.repository

import androidx.datastore.core.DataStore
import com.prinelio.core.model.local.prompt.WelcomeModalEvent
import com.prinelio.core.model.remote.cm.place.detail.ParkingType
import com.prinelio.core.model.store.RouteDetailData
import com.prinelio.core.model.store.RouteNode
import com.prinelio.ips.GZMLocation
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.launch

/**
 * Dependencies are Lazy, so each repository or store is created only on its first get() call.
 */
@Singleton
class WelcomeRepository @Inject constructor(
    private val appScope: CoroutineScope,
    private val geofenceRepository: Lazy<GeofenceRepository>,
    internal val locationRepository: Lazy<LocationRepository>,
    internal val parkingRepository: Lazy<ParkingRepository>,
    private val placesRepository: Lazy<PlacesRepository>,
    private val routingRepository: Lazy<RoutingRepository>,
    private val routeDetailDataStore: Lazy<DataStore<RouteDetailData>>,
) {

    var parkingPrompted = false
    internal val welcomeModalState = MutableStateFlow<WelcomeModalEvent?>(null)
    val welcomeModalEvents = welcomeModalState.asStateFlow()

    var lastMapSiteId: Int? = null

    suspend fun promptParking(location: GZMLocation) {
        // Set before any check, so it is true even when the site has no parking or no parking POI
        // is found.
        parkingPrompted = true

        // check if the site has parking available
        val site = placesRepository.get().getSite(siteId = location.siteId)
        // A missing site, a null parking type and NONE all end here without a modal.
        if (site?.parkingType == null || site.parkingType == ParkingType.NONE)
            return

        // check if parking is available
        val parkingPoi = routingRepository.get().findParkingPoiForLocation(location, true) ?: return

        // show parking dialog
        welcomeModalState.value = WelcomeModalEvent.Parking(parkingPoiId = parkingPoi.id)
    }

    suspend fun refreshRouteState() {
        val activeRouteNodes = routingRepository.get().getActiveRouteNodes()

        // exit early if there is no active route
        if (activeRouteNodes.isEmpty()) return

        // remove geofences
        val geofences = geofenceRepository.get()
        // Geofences are cleared whenever a route is active, even if the method then returns
        // because no external navigation timestamp was saved.
        geofences.removeGeofences()
        geofences.removeAllGeofenceNotifications()

        // read route data
        val routeDetailData = routeDetailDataStore.get().data.first()

        // exit early if navigation did not occur
        val navigationTimestamp = routeDetailData.externalNavTimestamp ?: return

        // reset the route if we have come back from navigation within 5 hours
        if (navigationTimestamp.plus(5L.hours) >= Clock.System.now()) {
            // reset route
            routingRepository.get().deleteRoute()
            return
        }

        // force an update of the route data
        routingRepository.get().updateRouteDetailData()

        // update the navigation timestamp
        routeDetailDataStore.get().updateData {
            // Only reached after the 5-hour window; the reset path returns earlier and leaves the
            // timestamp in place.
            it.copy(externalNavTimestamp = null)
        }
    }

    suspend fun clearStaleMapSite() {
        // clear the external navigation timestamp
        routeDetailDataStore.get().updateData {
            // Cleared first, so it is gone even when no destination or map site is found below.
            it.copy(externalNavTimestamp = null)
        }

        // find the map site of the route destination
        val mapSiteId = when (val destination = routingRepository.get().getActiveRouteNodes().lastOrNull()) {
            is RouteNode.Place -> placesRepository.get().getSiteForPlace(destination.placeId)?.mapSiteId
            is RouteNode.Pin -> destination.pin.mapSiteId
            else -> null
        }

        // forget the last map site if it belongs to the destination
        if (lastMapSiteId == mapSiteId) {
            lastMapSiteId = null
        }
    }

    /** Welcomes the user to each site their location arrives on, and prompts for parking on a later fix there. */
    fun collectLocation() {
        val update = app.coroutines3.WelcomeLocationUpdate(this)
        appScope.launch {
            OnSiteLocationFlow(locationRepository.get().locationStateFlow)
                .collect { location -> update(location) }
        }
    }

    /** Allows a new parking prompt once the saved parking is gone. */
    fun resetParkingIfDeleted() {
        if (parkingRepository.get().getSavedParking() == null) {
            parkingPrompted = false
        }
    }
}
