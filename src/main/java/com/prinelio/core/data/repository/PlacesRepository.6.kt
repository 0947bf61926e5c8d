package com.prinelio.core.data.repository

import com.prinelio.core.data.room.dao.PlaceDao
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.DailySchedule
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.db.place.HoursException
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Landmark
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.PlaceNavigationGeo
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.remote.cm.place.CMPlace
import com.prinelio.core.model.remote.cm.place.hours.Weekday
import java.util.LinkedHashMap
import javax.inject.Inject
import javax.inject.Singleton

// Resolves a place to its site, building, floor, point of interest and schedules, with caching,
// and answers navigation geo and promoted action queries.
@Singleton
class PlacesRepository @Inject constructor(
    private val placeDao: PlaceDao
) : BaseRoomRepository<Array<CMPlace>>() {

    /**
     * placesById is keyed by place id and may hold a non-Poi entry, so getPoi returns null for an
     * id already cached as another place type.
     */
    private val placesById = LinkedHashMap<Int, Place?>()
    private val placesByLocation = LinkedHashMap<IndoorMapLocation, Place>()

    private val sitesByMapSiteId = LinkedHashMap<Int, Site>()
    private val buildingsById = LinkedHashMap<Int, Building?>()

    /**
     * Null floors are cached too, so a floor missing from the database is looked up only once;
     * containsKey separates a cached null from an absent key.
     */
    private val floorsByLocation = LinkedHashMap<IndoorMapLocation, Floor?>()
    private val floorsById = LinkedHashMap<Pair<Int, Int>, Array<DailySchedule>?>()

    private val actionLinksCache = LinkedHashMap<Any?, Any?>()

    suspend fun findSite(place: Place): Site? {
        // A Poi or Landmark parent may be a site or a building; the site is tried first, then the
        // building's parent site.
        return when (place) {
            is Site -> place
            is Building -> getSite(place.parentId)
            is Poi -> getSite(place.parentId) ?: getBuilding(place.parentId)?.let { building ->
                getSite(building.parentId)
            }
            is Landmark -> getSite(place.parentId) ?: getBuilding(place.parentId)?.let { building ->
                getSite(building.parentId)
            }
            else -> null
        }
    }

    suspend fun getPlaces(siteId: Int): List<CMPlace> {
        return placeDao.getPlaces(siteId).toList()
    }

    suspend fun getFloor(siteId: Int, buildingId: Int, floorId: Int): Floor? {
        val key = IndoorMapLocation(siteId, buildingId, floorId)
        if (floorsByLocation.containsKey(key)) {
            return floorsByLocation[key]
        }
        val floor = placeDao.getFloor(siteId, buildingId, floorId)
        floorsByLocation[key] = floor
        return floor
    }

    suspend fun getSiteId(place: Place) = when (place) {
        is Site -> place.id
        is Building -> place.parentId
        is Poi -> getSite(place.parentId)?.id ?: getBuilding(place.parentId)?.parentId
        is Landmark -> getSite(place.parentId)?.id ?: getBuilding(place.parentId)?.parentId
        else -> null
    }

    suspend fun getBuilding(siteId: Int, buildingId: Int): Building? {
        val key = IndoorMapLocation(siteId, buildingId)
        // The hit is cast to Building, so any other type cached under this location yields null
        // without a database query.
        if (placesByLocation.containsKey(key)) {
            return placesByLocation[key] as? Building
        }
        val building = placeDao.getBuilding(siteId, buildingId)
        building?.let {
            placesById[it.id] = it
            placesByLocation[key] = it
        }
        return building
    }

    suspend fun getPoi(placeId: Int): Poi? {
        if (placesById.containsKey(placeId)) {
            return placesById[placeId] as? Poi
        }
        val poi = placeDao.getPoi(placeId)
        poi?.let {
            placesById[placeId] = it
        }
        return poi
    }

    suspend fun getDailySchedule(mapSiteId: Int, hoursException: HoursException?, weekday: Weekday): DailySchedule? {
        // A null hoursException maps to id -1, so regular schedules and each exception get their
        // own cache entry, e.g. site 5 with no exception is keyed (5, -1).
        val key = Pair(mapSiteId, hoursException?.id ?: -1)
        // Only a non-null result counts as cached, so a null array from the DAO is fetched again
        // on every call.
        val schedules = floorsById[key] ?: placeDao.getDailySchedules(mapSiteId, hoursException?.id ?: -1)
        .also { floorsById[key] = it }
        // Returns the first schedule whose weekday matches; null when none does.
        return schedules.firstOrNull { it.weekday == weekday }
    }

    suspend fun getPromotedAction(placeId: Int) = getPlace(placeId)?.promotedAction

    /**
     * Falls back up the parent chain, retrying with the parent building's id until a geo is found
     * or no parent building exists.
     */
    suspend fun findNavigationGeo(placeId: Int, navigationGeoSiteId: String): PlaceNavigationGeo? {
        placeDao.getNavigationGeo(placeId, navigationGeoSiteId)?.let {
            return it
        }
        return getPlace(placeId)?.let { place ->
            getParentBuilding(place)?.let { building ->
                findNavigationGeo(building.id, navigationGeoSiteId)
            }
        }
    }

}
