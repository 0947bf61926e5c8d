package com.prinelio.core.data.repository

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.data.room.dao.PlaceDao
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.PlaceNavigationGeo
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.place.LocationViewType
import com.prinelio.core.model.local.place.PlaceLocationInfo
import com.prinelio.core.model.remote.cm.place.CMPlace
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.util.DateTimeUtil
import com.prinelio.core.util.extensions.formatPlaceLocation
import com.prinelio.core.util.extensions.formatPlaceLocationWithName
import javax.inject.Inject
import javax.inject.Singleton

// This file shows part of the PlacesRepository class: the lookups that resolve a POI's
// location info, display label, parking POIs, pin coordinates and navigation geo.
// Members used here, declared in other parts:
//   fun placeCoordinates(place: Place): LatLng
//   suspend fun getSite(id: Int): Site?
//   suspend fun getPlaceForPin(pin: DroppedPin): Place?
//   suspend fun getBuilding(mapSiteId: Int, mapBuildingId: Int): Building?
//   suspend fun getParkingPoi(location: IndoorMapLocation): Poi?
//   suspend fun getParentBuilding(place: Place): Place?
//   suspend fun findNavigationGeo(placeId: Int, name: String): PlaceNavigationGeo?
//   suspend fun getPlaceLocationInfo(place: Place, type: LocationViewType): PlaceLocationInfo?
@Singleton
class PlacesRepository @Inject constructor(
    private val context: Context,
    private val dateTimeUtil: DateTimeUtil,
    private val placesDao: PlaceDao
) : BaseRoomRepository<Array<CMPlace>>() {

    /**
     * Resolves display labels for a POI.
     *
     * With a map location, parking POIs are labelled from the site, building and POI names; other
     * POIs use their own street address or, without one, the building's or site's address.
     * Otherwise it falls back to the POI's street address and then to its parent building.
     */
    suspend fun getPoiLocationInfo(poi: Poi, type: LocationViewType): PlaceLocationInfo? {
        poi.mapLocation?.let { location ->
            val site = getSite(location.mapSiteId)

            if (type == LocationViewType.PARKING) {
                // Parking: site name on top, building name and POI name below.
                val building = getBuilding(location.mapSiteId, location.mapBuildingId)
                // Without a building the bottom line is just the POI name, e.g. "Lot B" instead of
                // "North Tower, Lot B".
                val bottomText = building?.let { "${it.name}, ${poi.displayName}" } ?: poi.displayName
                return PlaceLocationInfo(
                    topText = site?.name,
                    bottomText = bottomText
                )
            }

            val poiAddress = poi.streetAddress
            if (poiAddress != null) {
                // A null result from the formatter is not returned here; it falls through to the
                // generic street address and then to the parent building.
                formatPlaceLocationWithName(poiAddress, site?.name, null, null)?.let { return it }
            } else {
                val building = getBuilding(location.mapSiteId, location.mapBuildingId)
                // The building's address wins over the site's; the site's is used only when the
                // building is missing or has no address.
                val streetAddress = building?.streetAddress ?: site?.streetAddress
                streetAddress?.let {
                    // The pin number is looked up only when the building resolved, matching the
                    // building name passed alongside it.
                    val pinNumberText = building?.let {
                        placesDao.getPinNumberText(location.mapSiteId, location.mapBuildingId, location.mapFloorId)
                    }
                    formatPlaceLocationWithName(
                        streetAddress = it,
                        siteName = site?.name,
                        buildingName = building?.name,
                        pinNumberText = pinNumberText
                    )?.let { info -> return info }
                }
            }
        }

        // Reached when there is no map location or the map-based lookup produced nothing, so a POI
        // with an address is formatted without site or building names.
        poi.streetAddress?.let { streetAddress ->
            return formatPlaceLocation(streetAddress, null, null)
        }

        // With neither a map-based label nor an address, the parent building's default label is
        // used; no parent gives null.
        val parent = getParentBuilding(poi) ?: return null
        return getPlaceLocationInfo(parent, LocationViewType.DEFAULT)
    }

    /**
     * Builds a label from the POI's building name and, when known, its floor name.
     */
    suspend fun getDisplayLabel(poi: Poi): String {
        // Returns an empty string, not null, when the POI has no map location or its building is
        // not stored, so callers can always show the result.
        val mapLocation = poi.mapLocation ?: return ""
        val building = placesDao.getBuildingIdAndName(
            mapLocation.mapSiteId,
            mapLocation.mapBuildingId
        ) ?: return ""
        val floor = placesDao.getFloorName(
            building.id,
            mapLocation.mapFloorId
        )
        return floor?.let {
            // The floor name goes into the resource string with the building display name; without
            // a floor only the building name is returned.
            context.getString(2131821016, building.displayName, it)
        } ?: building.displayName
    }

    /**
     * Groups parking POIs by the building they belong to, under a single site.
     * Only buildings that contain at least one parking POI appear as keys.
     */
    suspend fun getParkingPoisByBuilding(site: Site): Map<Building, List<Poi>> {
        val result = mutableMapOf<Building, List<Poi>>()
        // Buildings whose floor data cannot be loaded are dropped by mapNotNull and never appear
        // as keys.
        site.buildingsOnSite
            .mapNotNull { placesDao.getBuildingWithFloors(it) }
            .forEach { buildingWithFloors ->
                val availableParkingPoiIds = buildingWithFloors.floors.flatMap { it.parkingPoiIds }
                // Parking POI ids that do not resolve are skipped, so a building whose ids all
                // fail is left out of the map.
                val pois = availableParkingPoiIds.mapNotNull { placesDao.getPoi(it) }
                if (pois.isNotEmpty()) {
                    result[buildingWithFloors.building] = pois
                }
            }
        return result
    }

    /**
     * Uses the pin's site coordinates, not a position of its own, so every pin on one site maps to
     * the same point.
     */
    suspend fun getPinLatLng(pin: DroppedPin): LatLng? =
        getSite(pin.mapSiteId)?.let { site ->
            placeCoordinates(site)
        }

    /**
     * Resolves a [RouteNode] to its stored [PlaceNavigationGeo]; [placeName] is passed on to the lookup.
     * Returns null for [RouteNode.External] or when no place or parking POI is found.
     */
    suspend fun getNavigationGeo(node: RouteNode, placeName: String): PlaceNavigationGeo? =
        when (node) {
            is RouteNode.Place -> findNavigationGeo(node.placeId, placeName)
            is RouteNode.Pin -> getPlaceForPin(node.pin)?.let { findNavigationGeo(it.id, placeName) }
            is RouteNode.Parking ->
                getParkingPoi(node.savedParking.location)?.let {
                    // The parking POI's id, not the saved parking record, keys the navigation geo
                    // lookup.
                    findNavigationGeo(it.id, placeName)
                }
            is RouteNode.External -> null
        }
}
