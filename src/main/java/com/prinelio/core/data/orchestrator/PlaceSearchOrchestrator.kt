/*
 * Builds place detail entries with route distance, travel time, open status and favorite flag, and
 * decides whether places and map labels are shown. buildPlaceDetail and withRouteDetails both call
 * routeDistanceTo. That method first narrows a place to a routable destination with
 * resolveDestinationPlace. It then asks the routing repository for travel info, by coordinates for
 * Site and Building or by map id for Poi and Landmark. A missing origin or parked spot is filled
 * from the location state flow or the saved parking.
 */
package com.prinelio.core.data.orchestrator

import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.LocationRepository.Companion.isCurrentMapSite
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.repository.RoutingRepository
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Landmark
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.local.map.MapLabel
import com.prinelio.core.model.local.place.ExtendedPlaceDetail
import com.prinelio.core.model.local.place.LocationViewType
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence
import com.prinelio.ips.GZMLocation
import com.prinelio.map.GZMPoiDistance
import dagger.Lazy
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import app.placesearch.DetailResult

/**
 * Favorites, location and places repositories are Lazy and are read through get() at each use;
 * parking and routing are held directly.
 */
@Singleton
class PlaceSearchOrchestrator(
    internal val favoritesRepository: Lazy<FavoritesRepository>,
    private val locationRepository: Lazy<LocationRepository>,
    private val parkingRepository: ParkingRepository,
    internal val placesRepository: Lazy<PlacesRepository>,
    private val routingRepository: RoutingRepository,
) {
    /** Builds the detail entry for [place] with its route details filled in. */
    suspend fun buildPlaceDetail(
        place: Place,
        matchScore: Float = 0f,
        viewType: LocationViewType = LocationViewType.DEFAULT,
        gpsLocation: GZMLocation? = null,
        parkedSpot: IndoorMapLocation? = null,
    ): ExtendedPlaceDetail = coroutineScope {
        // The route lookup finishes before the other fields are read; DetailResult receives the
        // nullable distance and supplies the icon, feet and minutes copied below.
        val result = DetailResult(routeDistanceTo(place, gpsLocation, parkedSpot))
        // isFavorite scans every saved location for a SavedLocation.Place with this place's id,
        // and waitTime is always null here.
        ExtendedPlaceDetail(
            place = place,
            rank = matchScore,
            locationInfo = placesRepository.get().getPlaceLocationInfo(place, viewType),
            travelIcon = result.travelIcon,
            distanceFeet = result.distanceFeet,
            travelTimeMins = result.travelTimeMins,
            openStatus = placesRepository.get().getOpenStatus(place, timestamp = java.util.Calendar.getInstance()),
            isFavorite = favoritesRepository.get().getSavedLocations(false)
                .any { it is SavedLocation.Place && it.placeId == place.id },
            waitTime = null,
        )
    }

    /**
     * @param origin        User's GPS position. Pass `null` to read from the current state flow.
     * @param parkedSpot    Parking anchor for walk time. Pass `null` to read the saved parking spot.
     */
    suspend fun routeDistanceTo(
        place: Place,
        origin: GZMLocation?,
        parkedSpot: IndoorMapLocation?,
    ): GZMPoiDistance? {
        // A null origin means the latest value of locationStateFlow is used instead.
        val resolvedOrigin = origin ?: locationRepository.get().locationStateFlow.value
        // A position of exactly 0.0, 0.0 counts as no fix, so no route is requested and null is
        // returned.
        if (resolvedOrigin.coreLatitude == 0.0 && resolvedOrigin.coreLongitude == 0.0) return null
        // The parked spot is passed to routing as destinationMapLocation and stays null when no
        // parking is saved.
        val resolvedParkedSpot =
            parkedSpot ?: parkingRepository.getSavedParking()?.poiLocation

        // A null result falls through to the else branch, so unresolvable places give a null
        // distance.
        val destinationPlace = resolveDestinationPlace(place)

        return when (destinationPlace) {
            is Site -> {
                // resolveDestinationPlace returns a Site or Building only when its coordinates are
                // set, so this early return only satisfies nullability.
                val coords = destinationPlace.destinationCoordinates ?: return null
                routingRepository.fetchTravelInfo(
                    latitude = coords.latitude,
                    longitude = coords.longitude,
                    origin = resolvedOrigin,
                    destinationMapLocation = resolvedParkedSpot,
                )
            }
            is Building -> {
                val coords = destinationPlace.destinationCoordinates ?: return null
                routingRepository.fetchTravelInfo(
                    latitude = coords.latitude,
                    longitude = coords.longitude,
                    origin = resolvedOrigin,
                    destinationMapLocation = resolvedParkedSpot,
                )
            }
            is Poi, is Landmark -> {
                // Poi and Landmark are routed by the id from toGZMPlaceMapId, passed as the
                // editMode argument.
                val mapId = destinationPlace.mapLocation?.toGZMPlaceMapId() ?: return null
                routingRepository.fetchTravelInfoForMapId(
                    editMode = mapId,
                    origin = resolvedOrigin,
                    destinationMapLocation = resolvedParkedSpot,
                )
            }
            else -> null
        }
    }

    /** Recursively resolves a place to its orientation point (Site/Building coords or Poi/Landmark map location). */
    suspend fun resolveDestinationPlace(place: Place): Place? = when {
        // A Site with coordinates is its own destination. Otherwise its defaultDestinationPlaceId
        // is loaded and resolved again, so a Site pointing to a Building pointing to a Poi ends at
        // the Poi's result.
        place is Site -> when {
            place.destinationCoordinates != null -> place
            else -> {
                val defaultDestinationPlaceId = place.defaultDestinationPlaceId ?: return null
                val destination = placesRepository.get().getPlace(defaultDestinationPlaceId) ?: return null
                resolveDestinationPlace(destination)
            }
        }

        // Buildings follow the same rule as Sites, with the same fallback through
        // defaultDestinationPlaceId.
        place is Building -> when {
            place.destinationCoordinates != null -> place
            else -> {
                val defaultDestinationPlaceId = place.defaultDestinationPlaceId ?: return null
                val destination = placesRepository.get().getPlace(defaultDestinationPlaceId) ?: return null
                resolveDestinationPlace(destination)
            }
        }

        // A Poi without a map location falls back to its parent only when that parent is a Site or
        // Building with coordinates. The parent is not resolved any further.
        place is Poi -> when {
            place.mapLocation != null -> place
            else -> {
                val parent = placesRepository.get().getPlace(place.parentId) ?: return null
                when {
                    parent is Site && parent.destinationCoordinates != null -> parent
                    parent is Building && parent.destinationCoordinates != null -> parent
                    else -> null
                }
            }
        }

        // A Landmark has no fallback; without a map location it cannot be routed.
        place is Landmark -> when {
            place.mapLocation != null -> place
            else -> null
        }

        else -> null
    }

    /**
     * Fetches distance and travel time for [base] and returns a copy with the result filled in.
     */
    suspend fun withRouteDetails(
        base: ExtendedPlaceDetail,
        gpsLocation: GZMLocation?,
        parkedSpot: IndoorMapLocation?,
    ): ExtendedPlaceDetail {
        // Only the route is recomputed; every other field of base is kept by copy.
        val result = coroutineScope {
            DetailResult(routeDistanceTo(base.place, gpsLocation, parkedSpot))
        }

        return base.copy(
            travelIcon = result.travelIcon,
            distanceFeet = result.distanceFeet,
            travelTimeMins = result.travelTimeMins,
        )
    }

    /** Returns true if this place should be shown on the map. */
    fun isPlaceVisible(place: Place): Boolean = when (place.visibleOnMap) {
        PlacePresence.ALWAYS -> true
        // ONSITE places are shown only while isCurrentMapSite holds for this place.
        PlacePresence.ONSITE -> locationRepository.get().isCurrentMapSite(place)
        PlacePresence.NEVER -> false
    }

    /**
     * Returns true if a [MapLabel] should be displayed.
     * Mirrors [isPlaceVisible] but uses the label's own map location.
     */
    fun isLabelVisible(mapLabel: MapLabel): Boolean = when (mapLabel.visibleOnMap) {
        PlacePresence.ALWAYS -> true
        PlacePresence.ONSITE -> {
            val locRepo = locationRepository.get()
            val loc = locRepo.locationStateFlow.value
            // Both conditions must hold: the current location reports a mapped site, and
            // matchesCurrentSite accepts the label's map site id or its redirect place id.
            loc.getOnMappedSite() && locRepo.matchesCurrentSite(
                siteId1 = mapLabel.mapLocation?.mapSiteId,
                siteId2 = mapLabel.redirectPlaceId,
            )
        }
        PlacePresence.NEVER -> false
    }

    /** [buildPlaceDetail] under the name and parameter names that the place screens call it by. */
    suspend fun startDistanceLookup(
        place: Place,
        matchScore: Float = 0f,
        viewType: LocationViewType = LocationViewType.DEFAULT,
        location: GZMLocation? = null,
        parkedSpot: IndoorMapLocation? = null,
    ): ExtendedPlaceDetail = buildPlaceDetail(place, matchScore, viewType, location, parkedSpot)
}
