/*
 * Wraps the shared routing service and translates between its map ids and points and the app's
 * places, parking POIs, coordinates and route nodes. configureRoutingService gives the service the
 * active manifest path and language and registers every stored parking location. The parking,
 * distance, travel-info and geo lookups then query the service and resolve its answers back to
 * places. The three travel-info methods run one at a time behind a single mutex. Route state lives
 * in a DataStore of RouteDetailData, whose activeRouteNodes list the route methods read or
 * rewrite, and the external navigation options fill each configured app's URL template from a
 * node's coordinates.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.data.repository

import androidx.datastore.core.DataStore
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.db.config.NavigationApp
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Landmark
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.model.local.nav.ExternalNavOption
import com.prinelio.core.model.store.RouteDetailData
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.extensions.toGZMMapPoint
import com.prinelio.ips.GZMLocation
import com.prinelio.map.GZMMapPoint
import com.prinelio.map.GZMPlaceMapId
import com.prinelio.map.GZMPoint
import com.prinelio.map.GZMRoutingService
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * As a singleton, the mutex and the routing service configuration are shared by every caller;
 * configRepository is Lazy and is resolved only when getExternalNavOptions calls get().
 */
@Singleton
class RoutingRepository @Inject constructor(
    private val configRepository: Lazy<ConfigRepository>,
    private val environmentDataStash: EnvironmentDataStash,
    private val placesRepository: PlacesRepository,
    private val routeDetailDataStore: DataStore<RouteDetailData>,
    internal val routingService: GZMRoutingService,
) {
    suspend fun configureRoutingService() {
        with(environmentDataStash) {
            // The trailing slash is appended to the manifest path, so "/x/manifest" is passed as
            // "/x/manifest/".
            val path = "${getActiveManifestPath()}/"
            routingService.configure(4, path)
            routingService.setLanguage(manifestLanguage)
        }

        // Each stored parking location is registered with the routing service by its site,
        // building, floor and map key; an empty result registers none.
        val parkingLocations = placesRepository.placeDao.getParkingLocations()

        parkingLocations.forEach {
            routingService.setParkingPoi(
                GZMPlaceMapId(
                    it.mapSiteId,
                    it.mapBuildingId,
                    it.mapFloorId,
                    it.mapKey,
                )
            )
        }
    }

    /**
     * Resolves a parking POI for a device location, preferring the floor's own listing over a
     * nearest-parking search.
     */
    suspend fun findParkingPoiForLocation(
        location: GZMLocation,
        obtainListedParkingLocationsOnly: Boolean,
    ): Poi? {
        val floor = placesRepository.getFloor(location.siteId, location.buildingId, location.floorId)

        val parkingIds = floor?.parkingPoiIds

        // A floor with exactly one listed parking POI uses it directly
        val parkingLocation = if (floor != null && parkingIds != null && parkingIds.size == 1) {
            placesRepository.getPlace(parkingIds.first())?.mapLocation
        } else {
            findNearestParkingLocation(location, obtainListedParkingLocationsOnly)
        }

        return parkingLocation?.let { placesRepository.findPoi(it) }
    }

    /**
     * Asks the routing service for the nearest parking POI; an empty map key counts as no result.
     */
    fun findNearestParkingLocation(
        location: GZMLocation,
        obtainListedParkingLocationsOnly: Boolean,
    ): IndoorMapLocation? {
        val gzmLocation = location.toGZMMapPoint()

        // With the flag set, a point outside any parking area yields null before the nearest
        // search runs.
        if (obtainListedParkingLocationsOnly && !routingService.isInParkingArea(gzmLocation)) {
            return null
        }

        val parkingPoiId = routingService.getNearestParkingPoi(gzmLocation)?.takeIf { it.mapKey.isNotEmpty() }
        return parkingPoiId?.let { IndoorMapLocation(it) }
    }

    /**
     * Reports whether the routing service can measure a distance from the device location to the
     * place.
     */
    fun hasValidDistance(location: GZMLocation, mapLocation: IndoorMapLocation): Boolean {
        val point = location.toGZMMapPoint()
        val mapId = mapLocation.toGZMPlaceMapId()

        val distance = routingService.getDistance(point, mapId)

        // -1.0 in both of the first two slots means no distance, so [-1.0, 12.5] gives true and
        // [-1.0, -1.0] gives false; the array must hold at least two entries.
        val hasDistance = distance[0] != -1.0 || distance[1] != -1.0

        return hasDistance
    }

    /**
     * Serializes the three fetchTravelInfo methods so only one getTravelInfo call runs on the
     * service at a time.
     */
    private val mutex = Mutex()

    suspend fun fetchTravelInfoFromPin(
        droppedPin: DroppedPin,
        origin: GZMLocation,
        destinationMapLocation: IndoorMapLocation?,
    ) = mutex.withLock {
        // A caller cancelled while waiting for the lock throws CancellationException here instead
        // of reaching the service.
        currentCoroutineContext().ensureActive()

        routingService.getTravelInfo(
            origin,
            droppedPin.indoorMapPoint.toGZMMapPoint(),
            destinationMapLocation?.toGZMPlaceMapId(),
        )
    }

    /**
     * Same as fetchTravelInfoFromPin, but editMode is passed to getTravelInfo in the pin's place,
     * as a place map id.
     */
    suspend fun fetchTravelInfoForMapId(
        editMode: GZMPlaceMapId,
        origin: GZMLocation,
        destinationMapLocation: IndoorMapLocation?,
    ) = mutex.withLock {
        currentCoroutineContext().ensureActive()

        routingService.getTravelInfo(
            origin,
            editMode,
            destinationMapLocation?.toGZMPlaceMapId(),
        )
    }

    /**
     * Same locking and cancellation check, with the target given as raw latitude and longitude.
     */
    suspend fun fetchTravelInfo(
        latitude: Double,
        longitude: Double,
        origin: GZMLocation,
        destinationMapLocation: IndoorMapLocation?,
    ) = mutex.withLock {
        currentCoroutineContext().ensureActive()

        routingService.getTravelInfo(
            origin,
            latitude,
            longitude,
            destinationMapLocation?.toGZMPlaceMapId(),
        )
    }

    suspend fun findParkingPoi(
        siteId: Int,
        buildingId: Int,
        floorId: Int,
        point: Point,
        obtainListedParkingLocationsOnly: Boolean,
    ): Poi? {
        GZLog.External.debug("Get parking POI near s=$siteId b=$buildingId f=$floorId point = $point")

        val gzmPoint = GZMMapPoint(siteId, buildingId, floorId, GZMPoint(point.x, point.y))

        // The takeIf applies to the whole if/else result, so an empty map key from the service is
        // treated like no parking found.
        val parkingLocation = if (
            obtainListedParkingLocationsOnly &&
            !routingService.isInParkingArea(gzmPoint)
        ) {
            null
        } else {
            routingService.getNearestParkingPoi(gzmPoint)
        }
            ?.takeIf { it.mapKey.isNotEmpty() }

        if (parkingLocation == null) {
            GZLog.External.debug("no parking found")

            return null
        }

        GZLog.External.debug("Parking POI location found: s=$siteId b=$buildingId f=$floorId key=${parkingLocation.mapKey}")

        val parkingIndoorMapLocation = IndoorMapLocation(parkingLocation)

        val parkingPoi = placesRepository.findPoi(parkingIndoorMapLocation)

        GZLog.External.debug("Found parking POI from map location: id=${parkingPoi?.id}")

        return parkingPoi
    }

    /**
     * Picks the coordinates to hand to navigation for any supported place kind; other kinds give
     * null.
     */
    suspend fun getNavigationCoordinates(place: Place): LatLng? {
        return when (place) {
            is Site -> if (place.navigationEnabled) {
                // An enabled site prefers its default destination place's coordinates and falls
                // back to externalNavCoordinates. A disabled site goes straight to
                // externalNavCoordinates.
                getPlaceCoordinates(place.defaultDestinationPlaceId) ?: place.externalNavCoordinates
            } else {
                place.externalNavCoordinates
            }
            is Building -> getPlaceCoordinates(place.defaultDestinationPlaceId) ?: place.externalNavCoordinates
            is Poi ->
                place.mapLocation?.let { loc ->
                    routingService.getGeoInfoForRoute(loc.toGZMPlaceMapId())?.let {
                        LatLng(it.latitude, it.longitude)
                    }
                } ?: placesRepository.getSiteLatLng(place.parentId)
            is Landmark -> place.mapLocation?.let { loc ->
                routingService.getGeoInfoForRoute(loc.toGZMPlaceMapId())?.let {
                    LatLng(it.latitude, it.longitude)
                }
            } ?: placesRepository.getSiteLatLng(place.parentId)
            else -> null
        }
    }

    suspend fun getPlaceCoordinates(placeId: Int?): LatLng? {
        // A null id, an unknown place or a place without a map location returns null before the
        // service is asked.
        val placeMapId = placeId?.let { placesRepository.getPlace(it)?.mapLocation?.toGZMPlaceMapId() } ?: return null
        return routingService.getGeoInfoForRoute(placeMapId)?.let { LatLng(it.latitude, it.longitude) }
    }

    suspend fun updateRouteDetailData() {
        // Replaces the whole stored value with a default RouteDetailData, resetting every field,
        // unlike deleteRoute, which clears only the nodes.
        routeDetailDataStore.updateData { RouteDetailData() }
    }

    /**
     * Reads one snapshot of the store with first(); later changes are not observed.
     */
    suspend fun getActiveRouteNodes() = routeDetailDataStore.data.first().activeRouteNodes

    suspend fun getRouteNodeCoordinates(node: RouteNode): LatLng? = when (node) {
        is RouteNode.Place -> placesRepository.getPlace(node.placeId)?.let { getNavigationCoordinates(it) }

        is RouteNode.Pin -> {
            val gzmPoint = node.pin.indoorMapPoint.toGZMMapPoint()

            routingService.getGeoInfoForRoute(gzmPoint)?.let {
                LatLng(it.latitude, it.longitude)
            }
        }

        is RouteNode.Parking ->
            placesRepository.findPoi(node.savedParking.poiLocation)?.let { getNavigationCoordinates(it) }

        is RouteNode.External ->
            node.latitude?.let { latitude ->
                node.longitude?.let { longitude ->
                    LatLng(latitude.toDouble(), longitude.toDouble())
                }
            }
    }

    /**
     * Builds one app's option for a node from the first geo type in app.geoTypes whose navigation
     * geo is enabled.
     */
    suspend fun buildExternalNavOption(node: RouteNode, app: NavigationApp): ExternalNavOption? {
        var coords: LatLng? = null
        var type: String? = null

        for (geoType in app.geoTypes) {
            val navigationGeo = placesRepository.getNavigationGeo(node, geoType)
            // The order of app.geoTypes decides precedence; the loop stops at the first enabled
            // one.
            if (navigationGeo?.enabled == true) {
                coords = navigationGeo.coordinates
                type = geoType
                break
            }
        }

        // Fall back to the node's own coordinates only when no enabled geo type was found
        if (type == null) {
            // Fallback depends only on type, so coordinates taken from an enabled geo are kept as
            // they are; with the fallback, geoType in the result stays null.
            coords = getRouteNodeCoordinates(node)
        }

        // Without coordinates the app gets no option at all.
        if (coords == null) return null

        return ExternalNavOption(
            appKey = app.key,
            appId = app.appId,
            url = app.url
                .replace("{GZ_DEST_LAT}", coords.latitude.toString())
                .replace("{GZ_DEST_LON}", coords.longitude.toString()),
            geoType = type,
            geoCoordinates = coords,
        )
    }

    suspend fun getExternalNavOptions(
        node: RouteNode
    ): List<ExternalNavOption> {
        // Only configured apps that the node supports are kept, in their configured order;
        // mapNotNull then drops apps for which no coordinates could be found.
        val defaultNavigationApps = configRepository.get().configDao.getNavigationApps()
        val installedDefaultApps = defaultNavigationApps
            .filter { placesRepository.supportsNavigationApp(node, it.key) }

        // Build and return the navigation options
        return installedDefaultApps
            .mapNotNull { buildExternalNavOption(node, it) }
    }

    /** The nodes of the active route, from start to destination. */
    suspend fun getRouteNodes(): List<RouteNode> = getActiveRouteNodes()

    /**
     * Ends the active route: its nodes are removed; the external navigation time stays as it is.
     */
    suspend fun deleteRoute() {
        routeDetailDataStore.updateData { it.copy(activeRouteNodes = emptyList()) }
    }

    /** The nodes of the active route; [getActiveRouteNodes] under the name some callers use. */
    suspend fun getActiveRouteNodes2(): List<RouteNode> = getActiveRouteNodes()

    /** Rewrites the stored route details with [update], e.g. dropping a reached first leg. */
    suspend fun updateRouteNodes(update: (RouteDetailData) -> RouteDetailData) {
        // update runs inside updateData, so it receives the latest stored value and its result
        // replaces it in one write; if update throws, nothing is written.
        routeDetailDataStore.updateData { update(it) }
    }

    /** The route details store, for the route actions that write to it directly. */
    val routeDetailData: DataStore<RouteDetailData> get() = routeDetailDataStore

    /** Replaces the active route by one that leads to [node]. */
    suspend fun setDestination(node: RouteNode) {
        // Any previous nodes are discarded; the new route holds this single node.
        routeDetailDataStore.updateData { it.copy(activeRouteNodes = listOf(node)) }
    }

    /** Removes the active route before a new one is stored; see [deleteRoute]. */
    suspend fun clearRoute() = deleteRoute()

    /** Ends the navigation: the active route is removed; see [deleteRoute]. */
    suspend fun endNavigation() = deleteRoute()

    /**
     * Steps of the route preview from [inputs]'s origin to its destination, avoiding the closed
     * landmarks; null when the destination has no map key or no route is found.
     */
    suspend fun getRoutePreviewSteps(
        inputs: com.prinelio.core.model.local.map.RoutePreviewInputs,
    ): List<com.prinelio.map.GZMRoutePreviewStep>? {
        val origin = inputs.origin
        // The origin is rebuilt as a map point from its ids and x/y.
        val from = GZMMapPoint(origin.mapSiteId, origin.mapBuildingId, origin.mapFloorId, GZMPoint(origin.x, origin.y))
        val to = when (val destination = inputs.destination) {
            is com.prinelio.core.model.local.map.RoutePreviewDestination.PlaceDest -> {
                // A place destination without a map location also returns null, besides one with
                // an empty key.
                val location = destination.place.mapLocation ?: return null
                val mapKey = location.mapKey.takeIf { it.isNotEmpty() } ?: return null
                com.prinelio.map.GZMRouteDefinition.GZMRouteDestination.Keyed(
                    GZMPlaceMapId(location.mapSiteId, location.mapBuildingId, location.mapFloorId, mapKey)
                )
            }
            is com.prinelio.core.model.local.map.RoutePreviewDestination.PinDest -> {
                // Pin destinations need no map key; the pin's point is routed to directly.
                val pin = destination.droppedPin.indoorMapPoint
                com.prinelio.map.GZMRouteDefinition.GZMRouteDestination.MapPoint(
                    GZMMapPoint(pin.mapSiteId, pin.mapBuildingId, pin.mapFloorId, GZMPoint(pin.x, pin.y))
                )
            }
        }
        // Closed landmarks without a map location or key are skipped rather than failing the
        // preview.
        val closedPois = inputs.closedLandmarks.mapNotNull { landmark ->
            val location = landmark.mapLocation ?: return@mapNotNull null
            val mapKey = location.mapKey.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            GZMPlaceMapId(location.mapSiteId, location.mapBuildingId, location.mapFloorId, mapKey)
        }
        // The preview is requested in the manifest language held by environmentDataStash.
        return routingService.getRoutePreviewSteps(
            com.prinelio.map.GZMRouteDefinition.RoutePreview(from, to, closedPois, environmentDataStash.manifestLanguage)
        )
    }
}
