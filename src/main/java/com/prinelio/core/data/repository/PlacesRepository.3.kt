package com.prinelio.core.data.repository

import android.content.Context
import com.prinelio.core.data.room.dao.PlaceDao
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.DefaultFloorIds
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.local.parking.ParkingArea
import com.prinelio.core.model.local.place.PlaceLocationInfo
import com.prinelio.core.model.remote.cm.place.CMPlace
import com.prinelio.core.util.DateTimeUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString

@Singleton
class PlacesRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val placeDao: PlaceDao,
    private val dateTimeUtil: DateTimeUtil
) : BaseRoomRepository<Array<CMPlace>>() {

    override val entityClass = Place::class.java
    override val cacheKey = "places"

    // In-memory caches
    private val placesById = mutableMapOf<Int, Place>()
    private val buildingsById = mutableMapOf<Int, Building>()

    private val sitesByMapSiteId = mutableMapOf<Int, Site?>()
    private val placesByLocation = mutableMapOf<IndoorMapLocation, Place?>()
    private val floorsByLocation = mutableMapOf<IndoorMapLocation, Floor?>()
    private val floorsByBuildingId = mutableMapOf<Int, List<Floor>>()
    private val floorsById = mutableMapOf<Int, Floor>()
    private val floorsCache = mutableMapOf<Int, Floor?>()

    private var placeIndex: Map<*, *>? = null

    override suspend fun importPlaces(places: Array<CMPlace>, file: File) {
        // Clear all caches before import
        placesById.clear()
        buildingsById.clear()
        sitesByMapSiteId.clear()
        placesByLocation.clear()
        floorsByLocation.clear()
        floorsByBuildingId.clear()
        floorsById.clear()
        floorsCache.clear()
        placeIndex = null
        // Rows are deleted before inserting, so the table holds exactly the places passed in, and
        // an empty array leaves it empty.
        placeDao.deleteAll()

        placeDao.insertAll(places)
        // The JSON file is written only after the DAO insert, so a failing insert leaves the file
        // unwritten.
        writePlaceRecords(file, places)
    }

    private suspend fun writePlaceRecords(file: File, data: Array<CMPlace>) {
        withContext(Dispatchers.IO) {
            // Ensure directory exists
            file.parentFile?.mkdirs()

            // Write the CM models as JSON
            file.writeText(json.encodeToString(data))
        }
    }

    // Returns the name of the building at the given site and building ids
    suspend fun getPlaceName(mapSiteId: Int, mapBuildingId: Int): String? {
        val location = IndoorMapLocation(mapSiteId, mapBuildingId)
        // Only a cached Building yields a name; a cached non-building place or a cached miss
        // returns null without asking the DAO.
        return if (placesByLocation.containsKey(location)) {
            (placesByLocation[location] as? Building)?.name
        } else {
            placeDao.getBuildingName(mapSiteId, mapBuildingId)
        }
    }

    // Falls back to the parent building when no availability is stored for the place
    suspend fun isPlaceAvailable(placeId: Int, day: String): Boolean =
        placeDao.getAvailability(placeId, day)
            ?: getPlace(placeId)?.let { buildingPlace ->
                getParentBuilding(buildingPlace)?.
                    let { isPlaceAvailable(it.id, day) }
            } ?: true // available by default

    suspend fun getSite(site: Int): Site? {
        // containsKey is checked rather than a null lookup because a stored null records that the
        // DAO found no site, so a known miss does not query the DAO again.
        return if (sitesByMapSiteId.containsKey(site)) {
            sitesByMapSiteId[site]
        } else {
            placeDao.getSiteByMapSiteId(site).also { retrieved ->
                sitesByMapSiteId[site] = retrieved
                if (retrieved != null) {
                    // Each site found is also indexed by its own id in placesById, so id lookups
                    // can reuse it.
                    placesById[retrieved.id] = retrieved
                }
            }
        }
    }

    suspend fun getDefaultFloorIds(site: Int): Array<DefaultFloorIds> {
        // An unknown site yields an empty array rather than null.
        val siteInfo = getSite(site) ?: return emptyArray()
        val data = siteInfo.buildingsOnSite
        return placeDao.getDefaultFloorIds(data) ?: emptyArray()
    }

    suspend fun getPlaceByLocation(location: IndoorMapLocation): Place? {
        // A cached null means the location was already looked up and had no place, so the DAO is
        // not queried again.
        return if (placesByLocation.containsKey(location)) {
            placesByLocation[location]
        } else {
            placeDao.getPlaceByLocation(
                location.mapSiteId,
                location.mapBuildingId,
                location.mapFloorId,
                location.mapKey
            ).also { foundPlace ->
                placesByLocation[location] = foundPlace
                if (foundPlace != null) {
                    placesById[foundPlace.id] = foundPlace
                }
            }
        }
    }

    suspend fun getPlaceLocationInfo(place: Place): PlaceLocationInfo? {
        // Without a city/state/postal line there is no location info, so null is returned.
        val streetAddress = getStreetAddress(place)?.cityStatePostal ?: return null
        return PlaceLocationInfo(streetAddress)
    }

    suspend fun getParkingAreas(site: Site): List<ParkingArea> {
        val placeIds = site.surfaceParkingPlaceIds
        
        // Place ids the DAO cannot resolve to a POI are skipped rather than failing the whole
        // list.
        val lots = placeIds.mapNotNull { placeId ->
            placeDao.getPoi(placeId)
        }.map { poi ->
            ParkingArea.Lot(poi)
        }

        val decks = site.buildingsOnSite.mapNotNull { buildingId ->
            val buildingWithFloors = placeDao.getBuildingWithFloors(buildingId)
            buildingWithFloors?.let {
                val parkingPois = it.floors.flatMap { it.parkingPoiIds }
                val poiObjects = parkingPois.mapNotNull { poiId ->
                    placeDao.getPoi(poiId)
                }

                // A building with no resolvable parking POIs on any floor produces no Deck.
                if (poiObjects.isNotEmpty()) {
                    ParkingArea.Deck(it.building, poiObjects)
                } else {
                    null
                }
            }
        }

        // Surface lots come before decks in the result.
        return lots + decks
    }

}
