package com.prinelio.core.data.repository

import com.prinelio.core.data.room.dao.PlaceDao
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Landmark
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.map.MapLabel
import com.prinelio.core.model.remote.cm.place.CMPlace
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.util.extensions.formatPlaceLocationWithName
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Singleton

@Singleton
class PlacesRepository(
    private val placeDao: PlaceDao
) : BaseRoomRepository<Array<CMPlace>>() {

    /**
     * These maps are plain mutable maps with no locking, so concurrent callers can race on them.
     */
    private val placesById = mutableMapOf<Int, Place>()
    private val buildingsById = mutableMapOf<Int, Building>()
    private val sitesByMapSiteId = mutableMapOf<Int, Site>()

    private val placesByLocation = mutableMapOf<IndoorMapLocation, Place>()
    private val floorsByLocation = mutableMapOf<IndoorMapLocation, Floor>()
    private val floorsByBuildingId = mutableMapOf<Int, List<Floor>>()
    private val floorsById = mutableMapOf<Int, Floor>()

    private var floorsCache: Map<IndoorMapLocation, MapLabel>? = null

    suspend fun getPinPlace(pin: DroppedPin): Place? {
        // The building match is preferred, and the site is the fallback when the pin is not inside
        // a known building.
        return getBuilding(pin.mapSiteId, pin.mapBuildingId) ?: getSite(pin.mapSiteId)
    }

    suspend fun getMapLabels(): Map<IndoorMapLocation, MapLabel> {
        // The cache is filled on the first call and never cleared here, so later label changes in
        // the database are not seen.
        floorsCache?.let { return it }
        val locations: MutableList<MapLabel> = ArrayList()
        placeDao.getBuildingMapLabels().forEach {
            locations += MapLabel(
                1,
                visibleOnMap = it.visibleOnMap,
                name = it.name,
                mapLocation = it.indoorDisplayMapLocation,
            )
        }
        placeDao.getPoiMapLabels().forEach {
            locations += MapLabel(
                1,
                visibleOnMap = it.visibleOnMap,
                name = it.name,
                mapLocation = it.mapLocation,
                priority = it.priority,
                redirectPlaceId = it.nav_instruction_redirectPlaceId,
            )
        }
        placeDao.getLandmarkMapLabels().forEach {
            locations += MapLabel(
                2,
                visibleOnMap = it.visibleOnMap,
                name = it.displayName,
                mapLocation = it.mapLocation,
                imageUrl = it.markerImageUrl,
            )
        }
        // Labels with no map location are dropped. When two labels share a location, toMap keeps
        // the last one added, so landmarks override POIs and POIs override buildings at the same
        // spot.
        val floors = locations.mapNotNull { it.mapLocation?.let { loc -> loc to it } }.toMap()
        floorsCache = floors
        return floors
    }

    suspend fun getNavigationGeo(node: RouteNode, mapsApiKey: String): Boolean {
        return when (node) {
            is RouteNode.Place -> isPlaceAvailable(node.placeId, mapsApiKey)
            is RouteNode.Pin -> getPinPlace(node.pin)
                ?.let { isPlaceAvailable(it.id, mapsApiKey) }
                ?: true //get Global pin
            is RouteNode.Parking -> getPoi(node.savedParking.mapLocation)
                ?.let { isPlaceAvailable(it.id, mapsApiKey) }
                ?: false
            is RouteNode.External -> true
        }

    }

    suspend fun getFormattedPlaceLocation(
        siteId: Int, buildingId: Int, floorId: Int
    ): String? {
        // Without a site there is no street address or name to format, so nothing is returned.
        val site = getSite(siteId) ?: return null
        val streetAddress = site.streetAddress
        val siteName = site.name
        return formatPlaceLocationWithName(
            streetAddress, siteName, getPlaceName(siteId, buildingId),
            placeDao.getFloorName(siteId, buildingId, floorId)
        )
    }

    suspend fun getBuildingFloor(siteId: Int, buildingId: Int): Floor? {
        return getBuilding(siteId, buildingId)?.let { getFloor(it) }
    }

    suspend fun getClosedLandmarks(placeId: Int): List<Landmark> {
        // Landmarks whose open status is null, or whose isOpen is null, are not counted as closed.
        return placeDao.getLandmarks(placeId).fold(mutableListOf<Landmark>()) { closed, landmark ->
            val status = getOpenStatus(landmark, false, false, Calendar.getInstance())
            if (status != null && status.isOpen == false) closed.add(landmark)
            closed
        }
    }

    suspend fun getPoi(location: IndoorMapLocation): Poi? {
        //get Poi  from cache if exists
        if (placesByLocation.containsKey(location)) {
            // A cached entry at this location that is not a Poi returns null without querying the
            // database.
            return placesByLocation[location] as? Poi
        }
        //or from db
        val poi = placeDao.getPoi(
            location.mapSiteId,
            location.mapBuildingId,
            location.mapFloorId,
            location.mapKey
        ) ?: return null

        //cache it by id and by location
        placesById[poi.id] = poi
        // Only found POIs are cached; a miss queries the database again on the next call.
        placesByLocation[location] = poi
        return poi
    }

    suspend fun getBuildingForPlace(place: Place): Building? {
        // Both map ids are needed to look up the building; either being null gives null.
        val mapSiteId = place.mapSiteId?.toInt() ?: return null
        val mapBuildingId = place.mapBuildingId?.toInt() ?: return null
        return getBuilding(mapSiteId, mapBuildingId)
    }
}
