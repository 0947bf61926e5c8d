package com.prinelio.core.data.repository

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.data.room.dao.PlaceDao
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.db.place.HoursException
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.remote.cm.place.CMPlace
import com.prinelio.core.model.remote.cm.place.hours.Weekday
import com.prinelio.core.util.DateTimeUtil
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
@StabilityInferred(parameters = 0)
class PlacesRepository @Inject constructor(
    @ApplicationContext val context: Context,
    dataLoadRepository: Lazy<DataLoadRepository>,
    val dateTimeUtil: DateTimeUtil,
    val environmentDataStash: Lazy<EnvironmentDataStash>,
    val placeDao: PlaceDao
    ) : BaseRoomRepository<Array<CMPlace>>(dataLoadRepository)
{
    companion object {
        @JvmStatic
        fun placeCoordinates(place: Place): LatLng? {
            return when {
                place is Site -> place.displayCoordinates
                place is Building -> place.displayCoordinates
                place is Poi -> place.displayCoordinates
                else -> null
            }
        }

        // Returns the first exception whose UTC start and end dates enclose the given day
        @JvmStatic
        fun findHoursException(exceptions: Array<HoursException>, day: Calendar): HoursException? {
            for (exception in exceptions) {
                val start = Calendar.getInstance()
                start.timeZone = TimeZone.getTimeZone("UTC")
                start.timeInMillis = exception.startDateMillis
                // Days are compared by year first and then day of year, so a range crossing a year
                // boundary still matches. Both dates are read in UTC while the day keeps its own
                // time zone.
                val startsOnOrBefore = if (start.get(Calendar.YEAR) == day.get(Calendar.YEAR))
                    start.get(Calendar.DAY_OF_YEAR) <= day.get(Calendar.DAY_OF_YEAR)
                else
                    start.get(Calendar.YEAR) < day.get(Calendar.YEAR)
                if (startsOnOrBefore) {
                    val end = Calendar.getInstance()
                    end.timeZone = TimeZone.getTimeZone("UTC")
                    end.timeInMillis = exception.endDateMillis
                    val endsOnOrAfter = if (end.get(Calendar.YEAR) == day.get(Calendar.YEAR))
                        end.get(Calendar.DAY_OF_YEAR) >= day.get(Calendar.DAY_OF_YEAR)
                    else
                        end.get(Calendar.YEAR) > day.get(Calendar.YEAR)
                    // The start and end days are inclusive, so a one-day exception has equal start
                    // and end dates.
                    if (endsOnOrAfter) {
                        return exception
                    }
                }
            }

            // Null means no exception covers the day; exceptions are checked in array order and
            // the first match wins.
            return null
        }

        @JvmStatic
        fun toWeekday(day: Calendar): Weekday {
            val weekdayIndex = day.get(Calendar.DAY_OF_WEEK)
            // Calendar numbers Sunday as 1 and Monday as 2, so Monday maps to entries[0]. For
            // example, Wednesday (4) maps to entries[2]. This requires Weekday to list Monday
            // through Saturday first.
            return if (weekdayIndex == Calendar.SUNDAY) Weekday.SUNDAY else Weekday.entries[weekdayIndex - 2]
        }
    }

    override val cacheKey: String = "places"
    override val entityClass: Class<Array<CMPlace>> = Array<CMPlace>::class.java

    val placesById = linkedMapOf<Int, Place>()
    /**
     * Values are nullable so that a lookup that found no place is remembered as well.
     */
    val buildingsById = linkedMapOf<String, Place?>()
    val sitesByMapSiteId = linkedMapOf<Int, Site>()
    val placesByLocation = linkedMapOf<LatLng, MutableList<Place>>()
    val floorsByLocation = linkedMapOf<LatLng, MutableList<Floor>>()
    val actionLinksCache = linkedMapOf<Place, MutableList<Place>>()

    val floorsByBuildingId = linkedMapOf<Int, MutableList<Floor>>()
    val floorsById = linkedMapOf<Int, Floor>()

    var defaultFloorMapIds: Map<*, Int>? = null
    var mapCache: Map<*, *>? = null

    val defaultFloorLazy = lazy { linkedMapOf<String, Int>() }

    val daoLazy = lazy {
        placeDao
    }

    val appRepo = lazy {
        daoLazy.value
    }

    suspend fun loadPlace(key: String): Place? {
        // A key that was looked up before is answered from the map even when the stored result is
        // null, so a missing place queries the DAO only once.
        return if (buildingsById.contains(key)) buildingsById[key] else placeDao.getPlaceByKey(key).also {
            buildingsById[key] = it
        }
    }

    suspend fun loadBuildingFloors(buildingIds: List<Int>): LinkedHashMap<Building, List<Floor>> {
        val buildingFloors = linkedMapOf<Building, List<Floor>>()

        buildingIds.forEach { buildingId ->
            val buildingWithFloors = placeDao.getBuildingWithFloors(buildingId)

            // Buildings that are not map enabled or have no floors are left out, and so are ids
            // with no match, so the result can have fewer entries than buildingIds.
            if (buildingWithFloors != null && buildingWithFloors.building.mapEnabled && buildingWithFloors.floors.isNotEmpty()) {
                buildingFloors[buildingWithFloors.building] = buildingWithFloors.floors
            }
        }

        return buildingFloors
    }

    // Loads the missing places into the cache; with includeParents the parents are loaded too, up to three levels
    suspend fun loadPlaces(placeIds: Set<Int>, includeParents: Boolean = false, depth: Int = 1) {
        // Ids already in placesById skip the database, but with includeParents their parents are
        // still gathered so an ancestor chain can be completed from a cached child.
        val (cachedIds, missingIds) = placeIds.partition { placesById.containsKey(it) }
        val parentIds = LinkedHashSet<Int>()
        val cachedPlaces = cachedIds.mapNotNull { placesById[it] }
        if (includeParents) {
            parentIds.addAll(cachedPlaces.filterIsInstance<Building>().map { it.parentId })
            parentIds.addAll(cachedPlaces.filterIsInstance<Poi>().map { it.parentId })
        }

        // Ids are queried in chunks of at most 999
        for (chunk in missingIds.chunked(999)) {
            var remainingIds = chunk
            if (remainingIds.isNotEmpty()) {
                val sites = placeDao.getSitesByIds(remainingIds)
                for (site in sites) {
                    placesById[site.id] = site
                    site.mapSiteId?.let { sitesByMapSiteId[it] = site }
                }
                // Each lookup handles only the ids the previous ones left unresolved, so an id is
                // matched by at most one of sites, buildings, pois and landmarks, in that order.
                remainingIds = remainingIds.filter { !placesById.containsKey(it) }
            }
            if (remainingIds.isNotEmpty()) {
                val buildings = placeDao.getBuildingsByIds(remainingIds)
                for (building in buildings) {
                    placesById[building.id] = building
                }
                if (includeParents) {
                    parentIds.addAll(buildings.map { it.parentId })
                }
                remainingIds = remainingIds.filter { !placesById.containsKey(it) }
            }
            if (remainingIds.isNotEmpty()) {
                val pois = placeDao.getPoisByIds(remainingIds)
                for (poi in pois) {
                    placesById[poi.id] = poi
                }
                if (includeParents) {
                    parentIds.addAll(pois.map { it.parentId })
                }
                remainingIds = remainingIds.filter { !placesById.containsKey(it) }
            }
            if (remainingIds.isNotEmpty()) {
                val landmarks = placeDao.getLandmarksByIds(remainingIds)
                for (landmark in landmarks) {
                    placesById[landmark.id] = landmark
                }
            }
        }

        if (includeParents) {
            // Recursion stops after three levels: depth 1 and 2 pass includeParents=true, and
            // depth 3 passes false, so that call loads its ids without gathering further parents.
            loadPlaces(parentIds, depth < 3, depth + 1)
        }
    }

    suspend fun getDefaultFloorMapIds(): Map<*, Int> {
        // Only a non-empty result from the DAO is stored. When the first emission is null, an
        // empty map is returned and the next call queries again.
        defaultFloorMapIds?.let { return it }
        return placeDao.getDefaultFloorIds().first()?.associate {
            // Each key is the floor's GZM map id and each value is its map building id; if two
            // floors share a map id, the later one wins.
            it.toGZMFloorMapId() to it.mapBuildingId
        }?.also {
            defaultFloorMapIds = it
        } ?: emptyMap<Any?, Int>()
    }
}
