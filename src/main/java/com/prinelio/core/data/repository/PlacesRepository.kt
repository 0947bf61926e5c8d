/*
 * Serves place data from Room through in-memory maps keyed by place id, map site id or
 * IndoorMapLocation. Most getters check their map before calling placeDao and store what they
 * load, several under both id and location so either kind of later lookup hits. Whether a stored
 * null counts as a hit differs per getter. importData empties the maps and cached snapshots before
 * it replaces the table, writes the records file and runs image downloads. Open status, weekday
 * hours texts, location labels, parking areas and navigation geo are built on these getters,
 * climbing from a POI or landmark to its building and site as needed.
 */
package com.prinelio.core.data.repository

import com.prinelio.core.R
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.data.room.dao.PlaceDao
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.db.place.HoursException
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.db.place.SiteRegion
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
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.prinelio.core.model.db.place.DefaultFloorIds
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.local.parking.ParkingArea
import com.prinelio.core.model.local.place.PlaceLocationInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import app.coroutines3.PlaceImageDownloadLambda
import kotlinx.serialization.encodeToString
import com.prinelio.core.model.db.place.Landmark
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.map.MapLabel
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.util.extensions.formatPlaceLocationWithName
import java.util.ArrayList
import com.prinelio.core.model.db.place.DailySchedule
import com.prinelio.core.model.db.place.PlaceNavigationGeo
import java.util.LinkedHashMap
import com.prinelio.core.model.local.place.LocationViewType
import com.prinelio.core.model.local.place.WeekdayHoursText
import com.prinelio.core.model.remote.cm.place.hours.WeeklyScheduleType
import com.prinelio.core.util.extensions.formatPlaceLocation
import java.util.Locale
import com.prinelio.core.model.db.place.StreetAddress
import com.prinelio.core.model.local.place.OpenStatus
import com.prinelio.core.platform.GZLog

/**
 * Resolves a place to its site, building, floor, point of interest and schedules, with caching,
 * and answers navigation geo and promoted action queries.
 *
 * Being a singleton, the caches below last for the app's lifetime and are shared by every caller.
 */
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
        /**
         * Only sites, buildings and POIs carry display coordinates here; any other place type,
         * such as a landmark, yields null.
         */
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
            // Exception dates are read in UTC while day keeps its own time zone, so each side's
            // calendar day comes from its own zone.
            for (exception in exceptions) {
                val start = Calendar.getInstance()
                start.timeZone = TimeZone.getTimeZone("UTC")
                start.timeInMillis = exception.startDateMillis
                // The comparison is by whole day, not instant: a start in an earlier year always
                // qualifies, and a start in the same year qualifies when its day of year is not
                // later. A start on the last day of the previous year passes for the second day of
                // this year.
                val startsOnOrBefore = if (start.get(Calendar.YEAR) == day.get(Calendar.YEAR))
                    start.get(Calendar.DAY_OF_YEAR) <= day.get(Calendar.DAY_OF_YEAR)
                else
                    start.get(Calendar.YEAR) < day.get(Calendar.YEAR)
                if (startsOnOrBefore) {
                    val end = Calendar.getInstance()
                    end.timeZone = TimeZone.getTimeZone("UTC")
                    end.timeInMillis = exception.endDateMillis
                    // This mirrors the start test: an end in a later year always qualifies, and an
                    // end in the same year needs a day of year at or after the day's.
                    val endsOnOrAfter = if (end.get(Calendar.YEAR) == day.get(Calendar.YEAR))
                        end.get(Calendar.DAY_OF_YEAR) >= day.get(Calendar.DAY_OF_YEAR)
                    else
                        end.get(Calendar.YEAR) > day.get(Calendar.YEAR)
                    if (endsOnOrAfter) {
                        return exception
                    }
                }
            }

            // Null when no exception covers the day, including for an empty array; getOpenStatus
            // then falls back to the place's own schedule type.
            return null
        }

        @JvmStatic
        fun toWeekday(day: Calendar): Weekday {
            // Calendar numbers Sunday 1 and Monday 2 through Saturday 7, while Weekday.entries is
            // read with Monday at index 0. For example, Wednesday, DAY_OF_WEEK 4, gives
            // entries[2].
            val weekdayIndex = day.get(Calendar.DAY_OF_WEEK)
            return if (weekdayIndex == Calendar.SUNDAY) Weekday.SUNDAY else Weekday.entries[weekdayIndex - 2]
        }
    }

    val cacheKey: String = "places"
    override fun getEntityClass(): Class<Array<CMPlace>> = Array<CMPlace>::class.java

    /**
     * These maps are plain mutable maps with no locking, so concurrent callers can race on them.
     * placesById is keyed by place id and may hold a non-Poi entry, so getPoi returns null for an
     * id already cached as another place type.
     */
    val placesById = linkedMapOf<Int, Place?>()
    /**
     * Filled only by loadPlace and keyed by its string key; a stored null counts as a hit, so a
     * missing key is not queried again.
     */
    val buildingsById = linkedMapOf<String, Place?>()
    /**
     * Keyed by map site id and written by getSite and loadPlaces; getSite caches null results too.
     */
    val sitesByMapSiteId = linkedMapOf<Int, Site?>()
    /**
     * Shared by buildings, POIs, landmarks and sites. A typed getter that finds another type at
     * its key returns null without querying.
     */
    val placesByLocation = linkedMapOf<IndoorMapLocation, Place?>()
    /**
     * Floors by site, building and floor location; getFloor caches null results too, so a missing
     * floor is queried once until the next import.
     */
    val floorsByLocation = linkedMapOf<IndoorMapLocation, Floor?>()
    /**
     * Action links per place id; an empty list is cached like any other result.
     */
    val actionLinksCache = linkedMapOf<Int, List<ActionLink>>()

    val floorsByBuildingId = linkedMapOf<Int, MutableList<Floor>>()
    /**
     * Holds daily schedule arrays, keyed by getDailySchedule's first argument paired with the
     * exception id, or -1 when no exception applies.
     */
    val floorsById = linkedMapOf<Pair<Int, Int>, Array<DailySchedule>?>()

    /**
     * Built once by getDefaultFloorMapIds and reset to null on import.
     */
    var defaultFloorMapIds: Map<*, Int>? = null
    var mapCache: Map<*, *>? = null

    val cKey = "PlacesRepository"
    val clazz = Array<CMPlace>::class.java

    private val dataType: String = "places"
    /**
     * getHoursExceptions stores null results here but returns only a cached non-null array, so
     * places without exceptions query the DAO on every call.
     */
    private val hoursExceptionsByPlaceId = mutableMapOf<Int, Array<HoursException>?>()

    private var placeIndex: Map<*, *>? = null

    /**
     * Snapshot of getMapLabels' result; null until it is first built and again after each import.
     */
    private var floorsCache: Map<IndoorMapLocation, MapLabel>? = null

    val defaultFloorLazy = lazy { linkedMapOf<String, Int>() }

    val daoLazy = lazy {
        placeDao
    }

    val appRepo = lazy {
        daoLazy.value
    }

    suspend fun loadPlace(key: String): Place? {
        // contains tests the key itself, so a stored null result is returned without a second DAO
        // query.
        return if (buildingsById.contains(key)) buildingsById[key] else placeDao.getPlaceByKey(key).also {
            buildingsById[key] = it
        }
    }

    /**
     * Keeps only buildings that exist, have mapEnabled set and have at least one floor, in the
     * order of buildingIds. All lookups go straight to the DAO.
     */
    suspend fun loadBuildingFloors(buildingIds: List<Int>): LinkedHashMap<Building, List<Floor>> {
        val buildingFloors = linkedMapOf<Building, List<Floor>>()

        buildingIds.forEach { buildingId ->
            val buildingWithFloors = placeDao.getBuildingWithFloors(buildingId)

            if (buildingWithFloors != null && buildingWithFloors.building.mapEnabled && buildingWithFloors.floors.isNotEmpty()) {
                buildingFloors[buildingWithFloors.building] = buildingWithFloors.floors
            }
        }

        return buildingFloors
    }

    // Loads the missing places into the cache; with includeParents the parents are loaded too, up to three levels
    suspend fun loadPlaces(placeIds: Set<Int>, includeParents: Boolean = false, depth: Int = 1) {
        // Ids already in placesById, even when mapped to null, are not queried again; their
        // parents are still collected when includeParents is set.
        val (cachedIds, missingIds) = placeIds.partition { placesById.containsKey(it) }
        val parentIds = LinkedHashSet<Int>()
        val cachedPlaces = cachedIds.mapNotNull { placesById[it] }
        if (includeParents) {
            parentIds.addAll(cachedPlaces.filterIsInstance<Building>().map { it.parentId })
            parentIds.addAll(cachedPlaces.filterIsInstance<Poi>().map { it.parentId })
        }

        // Ids are queried in chunks of at most 999
        for (chunk in missingIds.chunked(999)) {
            // Each chunk tries sites, then buildings, then POIs, then landmarks, passing on only
            // ids no earlier query filled. An id is therefore stored under the first type that has
            // it. Ids that match no type stay absent from placesById and are queried again on a
            // later call.
            var remainingIds = chunk
            if (remainingIds.isNotEmpty()) {
                val sites = placeDao.getSitesByIds(remainingIds)
                for (site in sites) {
                    placesById[site.id] = site
                    // Sites that have a map site id are also indexed by it, so a later getSite can
                    // hit without a query.
                    site.mapSiteId?.let { sitesByMapSiteId[it] = site }
                }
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
            // Calls at depths 1, 2 and 3 pass includeParents as true, and the depth 4 call passes
            // false and stops. At most three levels of parents are loaded above the requested
            // places, and an empty parentIds set runs no queries.
            loadPlaces(parentIds, depth < 3, depth + 1)
        }
    }

    suspend fun getDefaultFloorMapIds(): Map<*, Int> {
        defaultFloorMapIds?.let { return it }
        // Only the first emission of the DAO's flow is read. Each GZM floor map id maps to its map
        // building id, and a later duplicate overwrites an earlier one. A null result returns an
        // empty map without caching it, so the next call queries again.
        return placeDao.getDefaultFloorIds().first()?.associate {
            it.toGZMFloorMapId() to it.mapBuildingId
        }?.also {
            defaultFloorMapIds = it
        } ?: emptyMap<Any?, Int>()
    }

    override suspend fun importData(places: Array<CMPlace>, file: File) {
        // Clear all caches before import
        placesById.clear()
        buildingsById.clear()
        sitesByMapSiteId.clear()
        placesByLocation.clear()
        floorsByLocation.clear()
        floorsByBuildingId.clear()
        floorsById.clear()
        floorsCache = null
        placeIndex = null
        hoursExceptionsByPlaceId.clear()
        actionLinksCache.clear()
        defaultFloorMapIds = null
        placeDao.deleteAll()

        // Rows are inserted before the records file is written and the downloads start, so both
        // later steps run after the new rows are stored.
        placeDao.insertAll(places)
        writePlaceRecords(file, places)
        // coroutineScope returns only after every coroutine launched inside it completes, so
        // importData waits for the image download work.
        coroutineScope(PlaceImageDownloadLambda(file, this, places))
    }

    private suspend fun writePlaceRecords(file: File, data: Array<CMPlace>) {
        // The whole array is serialized into one string in memory, and writeText replaces any
        // existing file at the target.
        withContext(Dispatchers.IO) {
            // The records go into the unpacked data directory when one is given
            val target = if (file.isDirectory) File(file, "place_records.json") else file
            // Ensure directory exists
            target.parentFile?.mkdirs()

            // Write the CM models as JSON
            target.writeText(jacksonObjectMapper().writeValueAsString(data))
        }
    }

    // Returns the name of the building at the given site and building ids
    suspend fun getPlaceName(mapSiteId: Int, mapBuildingId: Int): String? {
        // A cache hit that is not a Building gives null without a DAO query; a miss asks the DAO
        // for the name alone and stores nothing.
        val location = IndoorMapLocation(mapSiteId, mapBuildingId)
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

    /** The sites the location service watches as regions. */
    suspend fun getSiteRegions(): Array<SiteRegion> = placeDao.getSiteRegions()

    /**
     * The parameter is a map site id, not a place id. A null DB result is cached too, so an
     * unknown site is looked up only once. A found site is also stored in placesById under its
     * place id.
     */
    suspend fun getSite(siteId: Int): Site? {
        val site = siteId
        return if (sitesByMapSiteId.containsKey(site)) {
            sitesByMapSiteId[site]
        } else {
            placeDao.getSiteByMapSiteId(site).also { retrieved ->
                sitesByMapSiteId[site] = retrieved
                if (retrieved != null) {
                    placesById[retrieved.id] = retrieved
                }
            }
        }
    }

    /**
     * Empty when the map site id is unknown or the DAO returns null; otherwise it asks for the
     * default floors of every building listed on the site.
     */
    suspend fun getDefaultFloorIds(site: Int): Array<DefaultFloorIds> {
        val siteInfo = getSite(site) ?: return emptyArray()
        val data = siteInfo.buildingsOnSite
        return placeDao.getDefaultFloorIds(data) ?: emptyArray()
    }

    /**
     * Unlike the typed location getters, any place type found at the key is returned, and null
     * results are cached too.
     */
    suspend fun getPlaceByLocation(location: IndoorMapLocation): Place? {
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

    /**
     * Uses getStreetAddress, so a POI without an address takes its parent building's; the result
     * is null when no address or city-state-postal text is found.
     */
    suspend fun getPlaceLocationInfo(place: Place): PlaceLocationInfo? {
        val streetAddress = getStreetAddress(place)?.getCityStatePostal() ?: return null
        return PlaceLocationInfo(streetAddress)
    }

    /**
     * Lots come from the site's surface parking place ids, and decks come from buildings on the
     * site whose floors list parking POIs. Ids with no stored POI are dropped, and a building with
     * no resolvable parking POI yields no deck. Lots come before decks, and every lookup bypasses
     * the caches.
     */
    suspend fun getParkingAreas(site: Site): List<ParkingArea> {
        val placeIds = site.surfaceParkingPlaceIds
        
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

                if (poiObjects.isNotEmpty()) {
                    ParkingArea.Deck(it.building, poiObjects)
                } else {
                    null
                }
            }
        }

        return lots + decks
    }

    suspend fun getPinPlace(pin: DroppedPin): Place? {
        // Prefers the building at the pin's site and building ids and falls back to the site when
        // no building is found there.
        return getBuilding(pin.mapSiteId, pin.mapBuildingId) ?: getSite(pin.mapSiteId)
    }

    suspend fun getMapLabels(): Map<IndoorMapLocation, MapLabel> {
        // Built once from building, POI and landmark label rows and reused until importData resets
        // the snapshot.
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
        // Labels without a map location are dropped. When two labels share a location, toMap keeps
        // the later one, so a landmark replaces a POI and a POI replaces a building at the same
        // key.
        val floors = locations.mapNotNull { it.mapLocation?.let { loc -> loc to it } }.toMap()
        floorsCache = floors
        return floors
    }

    suspend fun getFormattedPlaceLocation(
        siteId: Int, buildingId: Int, floorId: Int
    ): String? {
        // Null only when the site is unknown; building and floor names may be null and are passed
        // on as they are. Only line1 of the formatted result is returned.
        val site = getSite(siteId) ?: return null
        val streetAddress = site.streetAddress
        val siteName = site.name
        return streetAddress.formatPlaceLocationWithName(
            siteName, getPlaceName(siteId, buildingId),
            placeDao.getFloorName(siteId, buildingId, floorId)
        ).line1
    }

    suspend fun getBuildingFloor(siteId: Int, buildingId: Int): Floor? {
        // The building's default floor, or null when the building is unknown or has no default map
        // floor id.
        return getBuilding(siteId, buildingId)?.let { getFloor(it) }
    }

    suspend fun getClosedLandmarks(placeId: Int): List<Landmark> {
        // Uses the current time, with no upcoming-hours search and no text. Landmarks whose status
        // is open, unknown (daylight hours, isOpen null) or absent (schedule type none) are left
        // out.
        return placeDao.getLandmarks(placeId).fold(mutableListOf<Landmark>()) { closed, landmark ->
            val status = getOpenStatus(landmark, false, false, Calendar.getInstance())
            if (status != null && status.isOpen == false) closed.add(landmark)
            closed
        }
    }

    /**
     * A cached non-POI at the location returns null. A null DB result returns early and is not
     * cached, so a miss is queried again on each call.
     */
    suspend fun getPoi(location: IndoorMapLocation): Poi? {
        //get Poi  from cache if exists
        if (placesByLocation.containsKey(location)) {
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
        placesByLocation[location] = poi
        return poi
    }

    suspend fun getBuildingForPlace(place: Place): Building? {
        // Null when the place lacks a map site or building id; the lookup then goes through
        // getBuilding's location cache.
        val mapSiteId = place.mapSiteId?.toInt() ?: return null
        val mapBuildingId = place.mapBuildingId?.toInt() ?: return null
        return getBuilding(mapSiteId, mapBuildingId)
    }

    // Site name, then building name, then ", " and the floor name, each only when known
    suspend fun getDroppedPinDescription(pin: DroppedPin): String {
        val builder = StringBuilder()
        val siteName = getSiteName(pin.mapSiteId)
        if (siteName != null) {
            builder.append(siteName)
        }
        val buildingName = getBuildingName(pin.mapSiteId, pin.mapBuildingId)
        if (buildingName != null) {
            // The separator is a space, added only when the site name was appended, so site
            // "North" with building "Tower" gives "North Tower".
            builder.appendWithSeparator(buildingName)
        }
        val floorName = placeDao.getFloorName(pin.mapSiteId, pin.mapBuildingId, pin.mapFloorId)
        if (floorName != null) {
            // The floor part always gets the comma prefix, so a pin with only a floor name yields
            // ", " followed by that name.
            builder.append(", " + floorName)
        }
        return builder.toString()
    }

    /**
     * Null when no building matches; no cache is read or written.
     */
    suspend fun getFloors(siteId: Int, buildingId: Int) =
        placeDao.getBuildingWithFloors(siteId, buildingId)?.floors

    // Follows default destinations of sites and buildings until a Poi is reached
    suspend fun getDestinationPoi(placeId: Int): Poi? =
        when (val place = getPlace(placeId)) {
            is Site -> place.defaultDestinationPlaceId?.let { getDestinationPoi(it) }
            is Building -> place.defaultDestinationPlaceId?.let { getDestinationPoi(it) }
            is Poi -> place
            else -> null
        }

    /**
     * A cached entry that is not a POI gives null; a miss asks the DAO for the name alone and
     * caches nothing.
     */
    suspend fun getPlaceName(location: IndoorMapLocation): String? =
        if (placesByLocation.containsKey(location)) {
            (placesByLocation[location] as? Poi)?.name
        } else {
            placeDao.getPlaceName(location.mapSiteId, location.mapBuildingId, location.mapFloorId, location.mapKey)
        }

    suspend fun getPlaceFloor(place: Place): Floor? {
        // Null when any of the three map ids is missing; the lookup goes through the floor cache.
        val siteId = place.mapSiteId ?: return null
        val buildingId = place.mapBuildingId ?: return null
        val floorId = place.mapFloorId ?: return null
        return getFloor(
            siteId = siteId,
            buildingId = buildingId,
            floorId = floorId
        )
    }

    // Looks up the floor, building or site name depending on how precise the pin is
    suspend fun hasDroppedPinName(pin: DroppedPin): Boolean {
        // A negative id marks that level as absent. A floor id of 0 or more checks the floor name;
        // otherwise a building id of 0 or more checks the building name; otherwise the site name
        // is checked.
        val name = if (pin.mapFloorId >= 0) {
            placeDao.getFloorName(pin.mapSiteId, pin.mapBuildingId, pin.mapFloorId)
        } else if (pin.mapBuildingId >= 0) {
            getBuildingName(pin.mapSiteId, pin.mapBuildingId)
        } else {
            getSiteName(pin.mapSiteId)
        }
        return name != null
    }

    // Falls back to a second lookup when the place has no coordinates of its own
    suspend fun getPlaceLatLng(placeId: Int): LatLng? =
        placeDao.getPlaceLatLng(placeId) ?: placeDao.getDefaultLatLng(placeId)

    /**
     * For a building, the instruction comes from its default destination, which must resolve as a
     * POI; sites and other types give null.
     */
    suspend fun getNavigationInstruction(place: Place) =
        when (place) {
            is Building -> place.defaultDestinationPlaceId?.let { getPoi(it)?.navigationInstruction }
            is Poi -> place.navigationInstruction
            else -> null
        }

    suspend fun getActionLinks(placeId: Int): List<ActionLink> {
        // Empty lists are cached as well, so each place id reaches the DAO at most once until the
        // next import.
        actionLinksCache[placeId]?.let { return it }
        val links = placeDao.getPlaceActions(placeId).map { it.actionLink }.toList()
        actionLinksCache[placeId] = links
        return links
    }

    override fun getDataType(): String = dataType

    // Building parents are sites; Poi and Landmark parents are buildings, else sites
    suspend fun getParentPlace(place: Place): Place? =
        when (place) {
            is Building -> getSite(place.parentId)
            is Poi -> getBuilding(place.parentId) ?: getSite(place.parentId)
            is Landmark -> getBuilding(place.parentId) ?: getSite(place.parentId)
            else -> null
        }

    /**
     * The DAO's null is returned as is; see hoursExceptionsByPlaceId for why a null result is
     * fetched again on the next call.
     */
    suspend fun getHoursExceptions(placeId: Int): Array<HoursException>? {
        hoursExceptionsByPlaceId[placeId]?.let { return it }
        val exceptions = placeDao.getHoursExceptions(placeId)
        hoursExceptionsByPlaceId[placeId] = exceptions
        return exceptions
    }

    suspend fun findSite(place: Place): Site? {
        // For POIs and landmarks, the parent id is first tried as a site. When no site matches, it
        // is tried as a building whose parent is then looked up as a site.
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

    suspend fun getPlaces(siteId: Int): List<Place> {
        // Not cached; the DAO array is copied into a new list on each call.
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

    /**
     * Buildings return their parent id directly. POIs and landmarks try the parent as a site, then
     * as a building whose parent id is returned without being looked up.
     */
    suspend fun getSiteId(place: Place) = when (place) {
        is Site -> place.id
        is Building -> place.parentId
        is Poi -> getSite(place.parentId)?.id ?: getBuilding(place.parentId)?.parentId
        is Landmark -> getSite(place.parentId)?.id ?: getBuilding(place.parentId)?.parentId
        else -> null
    }

    /**
     * Shares placesByLocation with the other types, so a non-building there gives null without a
     * query. Only found buildings are cached, by place id and by location.
     */
    suspend fun getBuilding(siteId: Int, buildingId: Int): Building? {
        val key = IndoorMapLocation(siteId, buildingId)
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

    /**
     * A cached null or non-POI under the id returns null; only found POIs are stored.
     */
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
        // The schedules for every weekday are fetched together and cached per key, and the one for
        // the requested weekday is then picked. If no weekday matches, the result is null. Callers
        // in this class pass a place id as the first argument.
        val key = Pair(mapSiteId, hoursException?.id ?: -1)
        val schedules = floorsById[key] ?: placeDao.getDailySchedules(mapSiteId, hoursException?.id ?: -1)
        .also { floorsById[key] = it }
        return schedules.firstOrNull { it.weekday == weekday }
    }

    /**
     * Null when the place is unknown or has no promoted action.
     */
    suspend fun getPromotedAction(placeId: Int) = getPlace(placeId)?.promotedAction

    /**
     * Walks up to the parent building when the place has no stored geo. Only POIs and landmarks
     * have a parent building here, so the walk climbs at most one level before returning null.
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

    /**
     * Null results are cached, so an unknown id is queried once. The typed getters by id later see
     * whatever type is stored here.
     */
    suspend fun getPlace(placeId: Int): Place? {
        if (placesById.containsKey(placeId)) return placesById[placeId]
        val place = placeDao.getPlaceById(placeId)
        placesById[placeId] = place
        return place
    }

    suspend fun getSiteForPlaceId(placeId: Int): Site? {
        val place = getPlace(placeId) ?: return null
        return findSite(place)
    }

    /**
     * Only found buildings are cached; a cached non-building under the id gives null.
     */
    suspend fun getBuilding(id: Int): Building? {
        if (placesById.containsKey(id)) {
            return placesById[id] as? Building
        }

        val building = placeDao.getBuildingById(id)
        if (building != null) {
            placesById[id] = building
        }
        return building
    }

    suspend fun getBuildingIdForPlaceId(placeId: Int): Int? {
        val place = getPlace(placeId) ?: return null
        return getSiteId(place)
    }

    /**
     * The cache key is a location built from the site id alone, and a non-site cached there gives
     * null.
     */
    suspend fun getPlaceNameByPlaceId(mapSiteId: Int): String? {
        val location = IndoorMapLocation(mapSiteId)
        if (placesByLocation.containsKey(location)) {
            return (placesByLocation[location] as? Site)?.name
        }
        return placeDao.getSiteNameByMapSiteId(mapSiteId)
    }

    /**
     * Not cached: looks up the floor by the building's place id and its default map floor id, or
     * returns null when that id is absent.
     */
    suspend fun getFloor(building: Building): Floor? {
        val mapFloorId = building.defaultMapFloorId
        return if (mapFloorId != null) {
            placeDao.getFloorByMapFloorId(building.id, mapFloorId.toInt())
        } else {
            null
        }
    }

    /**
     * A cached non-landmark at the location gives null; only found landmarks are cached, by id and
     * by location.
     */
    suspend fun getLandmark(location: IndoorMapLocation): Landmark? {
        if (placesByLocation.containsKey(location)) {
            return placesByLocation[location] as? Landmark
        }

        val landmark = placeDao.getLandmarkByLocation(
            mapSiteId = location.mapSiteId,
            mapBuildingId = location.mapBuildingId,
            mapFloorId = location.mapFloorId,
            mapKey = location.mapKey
        )
        if (landmark != null) {
            placesById[landmark.id] = landmark
            placesByLocation[location] = landmark
        }
        return landmark
    }

    /**
     * A cached non-POI gives null; a miss asks the DAO for the id alone and caches nothing.
     */
    suspend fun getPoiId(location: IndoorMapLocation): Int? {
        return if (placesByLocation.containsKey(location)) {
            placesByLocation[location]?.let { (it as? Poi)?.id }
        } else {
            placeDao.getPoiIdByLocation(location.mapSiteId, location.mapBuildingId, location.mapFloorId, location.mapKey)
        }
    }

    suspend fun getPlaceLocationInfo(place: Place, type: LocationViewType): PlaceLocationInfo? {
        // CARE_LIST uses the city-state-postal form. Other view types format sites and buildings
        // from their own addresses and route POIs through getPoiLocationInfo.
        if (type == LocationViewType.CARE_LIST) {
            return getPlaceLocationInfo(place)
        }
        return when (place) {
            is Site -> place.streetAddress.formatPlaceLocation(null, null)
            is Building -> place.streetAddress.formatPlaceLocation(null, null)
            is Poi -> getPoiLocationInfo(place, type)
            else -> null
        }
    }

    // One hours text per weekday; empty when no day has hours text or an exception name
    suspend fun getWeekdayHoursTexts(place: Place, calendar: Calendar): List<WeekdayHoursText> {
        val result = ArrayList<WeekdayHoursText>()
        val hoursExceptions = getHoursExceptions(place.id)

        val todayWeekday = toWeekday(calendar)
        // A null array from the DAO counts as no exceptions.
        val exceptionList = hoursExceptions?.toList().orEmpty()

        Weekday.entries.forEach { weekday ->
            val dayDifference = weekday.ordinal - todayWeekday.ordinal
            // Each entry's date is today shifted by the weekday's ordinal difference, so the week
            // is the one containing today. For example, with today a Wednesday (ordinal 2), Monday
            // is two days earlier. The clone leaves the caller's calendar unchanged.
            val targetCalendar = calendar.clone() as Calendar
            targetCalendar.add(Calendar.DATE, dayDifference)
            // For days after today the exception must still run on that day; for today and earlier
            // days its end is compared with today instead.
            val endCalendar = if (dayDifference > 0) {
                targetCalendar
            } else {
                calendar
            }

            // The first exception that matches wins; the start test is the whole-day UTC
            // comparison used by findHoursException.
            val hoursException = exceptionList.firstOrNull { exception ->
                val startCalendar = Calendar.getInstance()
                startCalendar.timeZone = TimeZone.getTimeZone("UTC")
                startCalendar.timeInMillis = exception.startDateMillis
                val isStartSame = if (startCalendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR)) {
                    startCalendar.get(Calendar.DAY_OF_YEAR) <= targetCalendar.get(Calendar.DAY_OF_YEAR)
                } else {
                    startCalendar.get(Calendar.YEAR) < targetCalendar.get(Calendar.YEAR)
                }
                if (isStartSame) {
                    val exceptionEndCalendar = Calendar.getInstance()
                    exceptionEndCalendar.timeZone = TimeZone.getTimeZone("UTC")
                    exceptionEndCalendar.timeInMillis = exception.endDateMillis
                    val isEndSame = if (exceptionEndCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
                        exceptionEndCalendar.get(Calendar.DAY_OF_YEAR) >= endCalendar.get(Calendar.DAY_OF_YEAR)
                    } else {
                        exceptionEndCalendar.get(Calendar.YEAR) > endCalendar.get(Calendar.YEAR)
                    }
                    isEndSame
                } else {
                    false
                }
            }

            // Falls back to the enum name when the locale has no display name for the day.
            val weekdayName = targetCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
                ?: weekday.name

            val schedule: WeeklyScheduleType = hoursException?.scheduleType ?: place.scheduleType
            val hoursText: String = when (schedule) {
                // String resources are looked up by raw id; a DEFINED day with an empty hours list
                // uses the same resource as ALWAYS_CLOSED.
                WeeklyScheduleType.ALWAYS_OPEN -> context.getString(2131821280)
                WeeklyScheduleType.ALWAYS_CLOSED -> context.getString(2131820672)
                WeeklyScheduleType.DAYLIGHT -> context.getString(2131820822)
                WeeklyScheduleType.NONE -> ""
                WeeklyScheduleType.DEFINED -> {
                    val dailySchedule = getDailySchedule(place.id, hoursException, weekday)
                    if (dailySchedule != null) {
                        if (dailySchedule.hours.isNotEmpty()) {
                            // Several ranges give one line each, so ranges 9 to 12 and 13 to 17
                            // become two lines of formatted open and close times.
                            dailySchedule.hours.joinToString(
                                separator = "\n",
                                transform = { hour -> "${dateTimeUtil.formatHourMin(hour.open)} - ${dateTimeUtil.formatHourMin(hour.close)}" }
                            )
                        } else {
                            context.getString(2131820672)
                        }
                    } else {
                        ""
                    }
                }

            }

            result.add(
                WeekdayHoursText(
                    label = weekdayName,
                    hoursText = hoursText,
                    exceptionName = hoursException?.name,
                )
            )
        }

        // When all seven days are blank and carry no exception name, an empty list is returned
        // instead of blank rows.
        return if (result.all { it.hoursText.isEmpty() && it.exceptionName == null }) {
            listOf()
        } else {
            result
        }
    }

    /**
     * A POI without an address takes its parent building's; landmarks and other types give null.
     */
    suspend fun getStreetAddress(place: Place): StreetAddress? =
        when (place) {
            is Site -> place.streetAddress
            is Building -> place.streetAddress
            is Poi  -> place.streetAddress ?: this.getParentBuilding(place)?.let { getStreetAddress(it) }
            else -> null
        }

    /**
     * Determine whether the specified place is open.
     * @param place The place to check.
     * @param searchUpcoming Indicates that if the place is closed currently, upcoming hours will be
     * searched for the next seven days (when the status text is set to show the next time the
     * place is open).
     * @param withText If false, the [OpenStatus.text] is left empty; if true, a descriptive text is set.
     * @param timestamp The timestamp at which to test for open status.
     * @return An [OpenStatus] object ([OpenStatus.isOpen] is `null` for daylight-sensitive hours).
     * If the place's schedule type is "none", null is returned. If there is no schedule defined,
     * the open status is false.
     */
    suspend fun getOpenStatus(place: Place, searchUpcoming: Boolean = true, withText: Boolean = false, timestamp: Calendar): OpenStatus? {
        val now = timestamp
        // Null means the text is built and "" means it stays empty, so each later "simpleOpenText
        // ?: getString" picks one of the two.
        val simpleOpenText = if (withText) null else ""
        val exceptions: Array<HoursException> = getHoursExceptions(place.id) ?: emptyArray()
        // The exception covering today overrides the place's own schedule type.
        val todayException = findHoursException(exceptions, now)
        val scheduleType = (todayException?.scheduleType ?: place.scheduleType)

        return when (scheduleType) {

            // Always open
            WeeklyScheduleType.ALWAYS_OPEN -> {
                OpenStatus(true, simpleOpenText ?: context.getString(R.string.site_open_always))
            }

            // Daylight hours
            WeeklyScheduleType.DAYLIGHT -> {

                // The open state is unknown here and no time is included in the status text.
                OpenStatus(null, simpleOpenText ?: context.getString(R.string.site_hours_daylight))
            }

            // None, regular ScheduleType
            else -> {
                // NONE and DEFINED both reach this branch, and both use the schedule for today's
                // exception and weekday.
                val todaySchedule = getDailySchedule(place.id, todayException, toWeekday(now))
                val todayHours = todaySchedule?.hours ?: emptyList()

                // Check today's hours
                if (todayHours.isEmpty() || DateTimeUtil.isBeforeTime(now.time, todayHours[0].open)) {

                    // Get yesterday's schedule
                    val yesterday = (now.clone() as Calendar).apply {
                        add(Calendar.DAY_OF_MONTH, -1)
                    }

                    // Before today's first opening, a range from yesterday may still be running,
                    // so yesterday's own exception and weekday schedule are checked.
                    val yesterdayException = findHoursException(exceptions, yesterday)
                    val yesterdaySchedule = getDailySchedule(place.id, yesterdayException, toWeekday(yesterday))
                    // Only yesterday's last range is considered as still running into today.
                    val lastHoursYesterday = yesterdaySchedule?.hours?.lastOrNull()

                    // Still within yesterday's last hours range
                    if (lastHoursYesterday != null
                        && DateTimeUtil.isWithinRange(now.time, lastHoursYesterday.open, lastHoursYesterday.close, -1))
                    {
                        return OpenStatus(
                            true,
                            simpleOpenText
                                ?: context.getString(R.string.site_open_until_x, dateTimeUtil.formatHourMin(lastHoursYesterday.close))
                        )
                    }
                    // "Open at" [open time]
                    else if (todayHours.isNotEmpty()) {
                        // Reached before today's first opening when yesterday is not still open.
                        // At 07:30 with hours from 09:00, the result is closed with the 09:00
                        // opening time.
                        return OpenStatus(false,
                            simpleOpenText ?: context.getString(R.string.site_open_at_x, dateTimeUtil.formatHourMin(todayHours[0].open)))
                    }
                }

                // Check each hour range
                for (i in todayHours.indices) {
                    val todayHoursItem = todayHours[i]
                    // The first range skips this test because the time before the first opening
                    // was handled above. A later range that has not started means a gap, so at
                    // 12:30 with ranges 9 to 12 and 13 to 17 the result is closed until 13:00.
                    if (i > 0 && DateTimeUtil.isBeforeTime(now.time, todayHoursItem.open)) {
                        return OpenStatus(
                            false,
                            simpleOpenText
                                ?: context.getString(R.string.site_open_at_x, dateTimeUtil.formatHourMin(todayHoursItem.open))
                        )
                    } else if (DateTimeUtil.isWithinRange(now.time, todayHoursItem.open, todayHoursItem.close, 0)) {
                        // "Open until" [close time]
                        return OpenStatus(
                            true,
                            simpleOpenText
                                ?: context.getString(R.string.site_open_until_x, dateTimeUtil.formatHourMin(todayHoursItem.close))
                        )
                    }
                }

                // Check upcoming hours (if applicable)
                if (searchUpcoming) {
                    // An always-open or daylight day ahead has no opening time, so it ends the
                    // search and only that day's name is shown.
                    val silentTypes = listOf(WeeklyScheduleType.ALWAYS_OPEN, WeeklyScheduleType.DAYLIGHT)

                    // Search upcoming dates for a specific "on" time
                    for (i in 1 until 8) {
                        // Checks days 1 to 7 ahead, each with its own exception and weekday
                        // schedule.
                        val upcomingDay = (now.clone() as Calendar).also { it.add(Calendar.DAY_OF_MONTH, i) }
                        val upcomingException = findHoursException(exceptions, upcomingDay)

                        // An always-open or daylight day ahead: show only that day
                        val upcomingScheduleType = upcomingException?.scheduleType ?: place.scheduleType
                        if (silentTypes.contains(upcomingScheduleType)) {
                            return OpenStatus(false, simpleOpenText
                                ?: context.getString(R.string.site_open_at_x, upcomingDayName(upcomingDay)))
                        }

                        val upcomingSchedule = getDailySchedule(place.id, upcomingException, toWeekday(upcomingDay))
                        val upcomingOpenTime = upcomingSchedule?.hours?.firstOrNull()?.open

                        // The first day ahead with any hours wins; days without hours are passed
                        // over.
                        if (upcomingOpenTime != null) {
                            return OpenStatus(false, simpleOpenText
                                ?:
                                context.getString(
                                    R.string.site_open_at_x,
                                    // The upcoming day's name with its first opening time.
                                    "${upcomingDayName(upcomingDay)} ${dateTimeUtil.formatHourMin(upcomingOpenTime)}")
                            )
                        }
                    }
                }

                // No schedule defined
                if (scheduleType != WeeklyScheduleType.NONE) {
                    // Reached when no range contains now and nothing upcoming was found, or the
                    // search was off. NONE gives null; any other type gives closed with empty
                    // text, even when withText is true.
                    OpenStatus(false, "")
                } else {
                    null
                }
            }
        }
    }

    // The lookups that resolve a POI's location info, display label, parking POIs, pin coordinates
    // and navigation geo.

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
                val bottomText = building?.let { "${it.name}, ${poi.displayName}" } ?: poi.displayName
                return PlaceLocationInfo(
                    line1 = site?.name,
                    line2 = bottomText
                )
            }

            val poiAddress = poi.streetAddress
            if (poiAddress != null) {
                // The POI's own address is formatted with the site name only; building and floor
                // are left out.
                poiAddress.formatPlaceLocationWithName(site?.name, null, null).let { return it }
            } else {
                val building = getBuilding(location.mapSiteId, location.mapBuildingId)
                val streetAddress = building?.streetAddress ?: site?.streetAddress
                streetAddress?.let {
                    // A pin number text is looked up only when a building was found, and it fills
                    // the floor slot of the formatted address.
                    val pinNumberText = building?.let {
                        placeDao.getPinNumberText(location.mapSiteId, location.mapBuildingId, location.mapFloorId)
                    }
                    it.formatPlaceLocationWithName(
                        name = site?.name,
                        building = building?.name,
                        floor = pinNumberText
                    ).let { info -> return info }
                }
            }
        }

        poi.streetAddress?.let { streetAddress ->
            return streetAddress.formatPlaceLocation(null, null)
        }

        // The parent is formatted with the DEFAULT view type, so the caller's PARKING or CARE_LIST
        // view is not carried over.
        val parent = getParentBuilding(poi) ?: return null
        return getPlaceLocationInfo(parent, LocationViewType.DEFAULT)
    }

    /**
     * Builds a label from the POI's building name and, when known, its floor name.
     */
    suspend fun getDisplayLabel(poi: Poi): String {
        // Empty string when the POI has no map location or no building matches it.
        val mapLocation = poi.mapLocation ?: return ""
        val building = placeDao.getBuildingIdAndName(
            mapLocation.mapSiteId,
            mapLocation.mapBuildingId
        ) ?: return ""
        val floor = placeDao.getFloorName(
            building.id,
            mapLocation.mapFloorId
        )
        // With a floor name, both names go into a string resource looked up by raw id; without
        // one, the building name is returned alone.
        return floor?.let {
            context.getString(2131821016, building.displayName, it)
        } ?: building.displayName
    }

    /**
     * Groups parking POIs by the building they belong to, under a single site.
     * Only buildings that contain at least one parking POI appear as keys.
     */
    suspend fun getParkingPoisByBuilding(site: Site): Map<Building, List<Poi>> {
        val result = mutableMapOf<Building, List<Poi>>()
        // Uses the same lookups as the deck part of getParkingAreas, straight from the DAO with no
        // caching.
        site.buildingsOnSite
            .mapNotNull { placeDao.getBuildingWithFloors(it) }
            .forEach { buildingWithFloors ->
                val availableParkingPoiIds = buildingWithFloors.floors.flatMap { it.parkingPoiIds }
                val pois = availableParkingPoiIds.mapNotNull { placeDao.getPoi(it) }
                if (pois.isNotEmpty()) {
                    result[buildingWithFloors.building] = pois
                }
            }
        return result
    }

    /**
     * Uses only the site's display coordinates; the pin's building and floor ids are not used.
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
            is RouteNode.Pin -> getPinPlace(node.pin)?.let { findNavigationGeo(it.id, placeName) }
            is RouteNode.Parking ->
                getPoi(node.savedParking.poiLocation)?.let {
                    findNavigationGeo(it.id, placeName)
                }
            is RouteNode.External -> node.siteId?.let { findNavigationGeo(it, placeName) }
        }

    /**
     * The building a POI or landmark belongs to; other places have none.
     */
    suspend fun getParentBuilding(place: Place): Building? =
        when (place) {
            is Poi -> getBuilding(place.parentId)
            is Landmark -> getBuilding(place.parentId)
            else -> null
        }

    /** The POI at the given map location. */
    suspend fun findPoi(location: IndoorMapLocation): Poi? = getPoi(location)

    /** Display coordinates of the site with the given place id. */
    suspend fun getSiteLatLng(siteId: Int): LatLng? = (getPlace(siteId) as? Site)?.let { placeCoordinates(it) }

    suspend fun getSiteForPlace(placeId: Int): Site? = getSiteForPlaceId(placeId)

    suspend fun getSiteName(mapSiteId: Int): String? = getPlaceNameByPlaceId(mapSiteId)

    suspend fun getBuildingName(mapSiteId: Int, mapBuildingId: Int): String? = getPlaceName(mapSiteId, mapBuildingId)

    /**
     * Whether the place of a route node lists the navigation app as enabled. Nodes without a place,
     * and places that list no apps, allow every app.
     */
    suspend fun supportsNavigationApp(node: RouteNode, appKey: String): Boolean {
        val placeId = when (node) {
            is RouteNode.Place -> node.placeId
            is RouteNode.Pin -> getPinPlace(node.pin)?.id
            is RouteNode.Parking -> getPoi(node.savedParking.poiLocation)?.id
            is RouteNode.External -> null
        } ?: return true
        val apps = placeDao.getPlaceNavigationApps(placeId)
        // An app entry must match the key and also be enabled. A place listing only a disabled
        // entry for the key gives false, while a place listing no apps gives true.
        return apps.isEmpty() || apps.any { it.appKey == appKey && it.enabled }
    }

    /** Name of the place at a map location. */
    suspend fun getLocationName(location: IndoorMapLocation): String? = getPlaceName(location)

    /** City and state of the site a dropped pin lies on. */
    suspend fun getPinCityState(pin: DroppedPin): String? = getSite(pin.mapSiteId)?.streetAddress?.getCityState()

    /**
     * Short weekday name in the default locale, or "" when none is available.
     */
    private fun upcomingDayName(day: Calendar): String =
        day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()) ?: ""

    private fun StringBuilder.appendWithSeparator(text: String) {
        // A space is added only between parts, so the first text appended has no leading space.
        if (isNotEmpty()) append(' ')
        append(text)
    }

    /** Display name of the active route's destination (its last node), or "" when there is none. */
    fun placeName(routingRepository: RoutingRepository): String = kotlinx.coroutines.runBlocking {
        // runBlocking blocks the calling thread until the lookups finish. An empty route or an
        // unresolved place gives "".
        when (val node = routingRepository.getActiveRouteNodes().lastOrNull()) {
            is RouteNode.Place -> getPlace(node.placeId)?.displayName
            is RouteNode.Pin -> getPinPlace(node.pin)?.displayName
            is RouteNode.Parking -> getPoi(node.savedParking.poiLocation)?.displayName
            is RouteNode.External -> node.name
            null -> null
        } ?: ""
    }

    /** The place of the map site [siteId], if the data has one. */
    suspend fun findPlaceIdForSite(siteId: Int): Int? = getSite(siteId)?.id

    /** The first place that lists [departmentId] among its departments. */
    suspend fun findPlaceIdForDepartment(departmentId: String): Int? =
        placeDao.getPlaces(0).firstOrNull { it.detail.departmentIds?.contains(departmentId) == true }?.id

    /** The site chosen in the site filter or by a place selection; null for none. */
    val mutableSelectedSite = kotlinx.coroutines.flow.MutableStateFlow<com.prinelio.core.model.db.place.MappedSite?>(null)
    /**
     * selectedSite, mappedSite and selectedSiteFlow all expose this one flow. mappedSite hands out
     * the mutable flow itself, so writes through it change selectedSite too.
     */
    val selectedSite: kotlinx.coroutines.flow.StateFlow<com.prinelio.core.model.db.place.MappedSite?> get() = mutableSelectedSite
    val mappedSite: kotlinx.coroutines.flow.MutableStateFlow<com.prinelio.core.model.db.place.MappedSite?> get() = mutableSelectedSite
    /**
     * lazyOf wraps an existing value, so nothing is deferred and the same flow is returned.
     */
    val selectedSiteFlow: kotlin.Lazy<kotlinx.coroutines.flow.StateFlow<com.prinelio.core.model.db.place.MappedSite?>> = lazyOf(mutableSelectedSite)

    /** The mapped sites (those with a map site id and region), in region order. */
    val sitesFlow: kotlin.Lazy<kotlinx.coroutines.flow.Flow<List<com.prinelio.core.model.db.place.MappedSite>>> = lazy {
        // The lazy builds the flow object once, but flow {} is cold, so each collection reruns the
        // queries. Regions whose map site id has no stored site are dropped.
        kotlinx.coroutines.flow.flow {
            emit(placeDao.getSiteRegions().mapNotNull { placeDao.getSiteByMapSiteId(it.mapSiteId) }
                .map { com.prinelio.core.model.db.place.MappedSite(it) })
        }
    }
}
