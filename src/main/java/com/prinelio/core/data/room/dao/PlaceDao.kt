/*
 * Stores and reads the place tables. insertPlaces flattens remote CMPlace objects into rows for
 * sites, buildings, floors, points of interest and landmarks, plus per-place hours, hours
 * exceptions, media, actions and navigation rows; it gathers each table's rows first and writes
 * each table in one bulk insert. Reads find places by id, by indoor map ids, or by joining floors
 * to buildings, and others gather parking locations, map labels and the detail rows of one place.
 * deleteAll and insertAll wrap the write paths in transactions, while direct calls to
 * clearAllPlaces or insertPlaces get none.
 */
package com.prinelio.core.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.BuildingIdAndName
import com.prinelio.core.model.db.place.BuildingMapLabel
import com.prinelio.core.model.db.place.BuildingWithFloors
import com.prinelio.core.model.db.place.DailySchedule
import com.prinelio.core.model.db.place.DefaultFloorIds
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.db.place.FloorParkingIds
import com.prinelio.core.model.db.place.HoursException
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Landmark
import com.prinelio.core.model.db.place.LandmarkMapLabel
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.PlaceAction
import com.prinelio.core.model.db.place.PlaceMedia
import com.prinelio.core.model.db.place.PlaceNavigationApp
import com.prinelio.core.model.db.place.PlaceNavigationGeo
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.PoiMapLabel
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.db.place.SiteRegion
import com.prinelio.core.model.db.place.SurfaceParkingIds
import com.prinelio.core.model.remote.cm.place.CMBuilding
import com.prinelio.core.model.remote.cm.place.CMLandmark
import com.prinelio.core.model.remote.cm.place.CMPlace
import com.prinelio.core.model.remote.cm.place.CMPoi
import com.prinelio.core.model.remote.cm.place.CMSite
import kotlinx.coroutines.flow.Flow

/**
 * Sites, buildings, floors, points of interest and landmarks, with their hours, media, actions and
 * navigation settings. Map ids (site, building, floor, key) locate a place on the indoor map.
 */
@Dao
interface PlaceDao {

    // WRITES

    /**
     * Empties every place table in one transaction.
     */
    @Transaction
    suspend fun deleteAll() = clearAllPlaces()

    /**
     * Empties all eleven place tables, each with its own DELETE; going through deleteAll makes the
     * whole clear atomic.
     */
    suspend fun clearAllPlaces() {
        deleteSites()
        deleteBuildings()
        deleteFloors()
        deletePois()
        deleteLandmarks()
        deleteHoursExceptions()
        deleteDailySchedules()
        deletePlaceMedia()
        deletePlaceActions()
        deleteNavigationGeos()
        deleteNavigationApps()
    }

    /**
     * Same as clearAllPlaces, with no transaction of its own.
     */
    suspend fun resetPlaces() {
        clearAllPlaces()
    }

    /**
     * Stores every place with its floors, hours, media, actions and navigation settings in one
     * transaction.
     */
    @Transaction
    suspend fun insertAll(places: Array<CMPlace>) = insertPlaces(places)

    /**
     * Called directly, each table is written by a separate insert; insertAll runs the same steps
     * in one transaction.
     */
    suspend fun insertPlaces(places: Array<CMPlace>) {
        // One list per table is filled while walking the places, so each table gets a single bulk
        // insert at the end.
        val sites = ArrayList<Site>()
        val buildings = ArrayList<Building>()
        val floors = ArrayList<Floor>()
        val pois = ArrayList<Poi>()
        val landmarks = ArrayList<Landmark>()
        val hoursExceptions = ArrayList<HoursException>()
        val dailySchedules = ArrayList<DailySchedule>()
        val media = ArrayList<PlaceMedia>()
        val actions = ArrayList<PlaceAction>()
        val navigationGeos = ArrayList<PlaceNavigationGeo>()
        val navigationApps = ArrayList<PlaceNavigationApp>()
        // Each place adds one row to the table of its type, and only buildings also add their
        // floors.
        places.forEach { place ->
            when (place) {
                is CMSite -> sites += Site(place)
                is CMBuilding -> {
                    buildings += Building(place)
                    // Floors carry the building's id, which is how getBuildingWithFloors and the
                    // floor joins find them.
                    floors += place.floors.map { Floor(place.id, it) }
                }
                is CMPoi -> pois += Poi(place)
                is CMLandmark -> landmarks += Landmark(place)
                // A place of a type the app does not know is not stored.
                else -> return@forEach
            }
            // The regular week is stored with exception id -1; each exception gets its own id and
            // days.
            dailySchedules += place.hours.days.map { DailySchedule(place.id, -1, it) }
            // Exception ids count across every place in this call and start again at 1 on the next
            // call: a first place with two exceptions gets 1 and 2, and the next place's first
            // exception gets 3. The regular week's -1 never collides with them.
            place.hours.exceptions.forEach { exception ->
                val exceptionId = hoursExceptions.size + 1
                hoursExceptions += HoursException(exceptionId, place.id, exception)
                // getDailySchedules reads these rows back by place id and exception id.
                dailySchedules += exception.days.map { DailySchedule(place.id, exceptionId, it) }
            }
            // Media, action and navigation rows all carry the place id, so the per-place queries
            // below read them back.
            media += place.media.map { PlaceMedia(place.id, it) }
            // Actions may be null in the remote data, and orEmpty then adds no rows.
            actions += place.actions.orEmpty().map { PlaceAction(place.id, it) }
            navigationGeos += place.navigationGeos.map { PlaceNavigationGeo(place.id, it) }
            navigationApps += place.navigationApps.map { PlaceNavigationApp(place.id, it) }
        }
        // Parent tables are written before the rows that refer to them. REPLACE overwrites any row
        // with the same primary key, so rows with ids from an earlier call are overwritten, not
        // rejected.
        insertSites(sites)
        insertBuildings(buildings)
        insertFloors(floors)
        insertPois(pois)
        insertLandmarks(landmarks)
        insertHoursExceptions(hoursExceptions)
        insertDailySchedules(dailySchedules)
        insertPlaceMedia(media)
        insertPlaceActions(actions)
        insertNavigationGeos(navigationGeos)
        insertNavigationApps(navigationApps)
    }

    /**
     * Each delete below empties a whole table; none of them takes a filter.
     */
    @Query("DELETE FROM Sites")
    suspend fun deleteSites()

    @Query("DELETE FROM Buildings")
    suspend fun deleteBuildings()

    @Query("DELETE FROM Floors")
    suspend fun deleteFloors()

    @Query("DELETE FROM Pois")
    suspend fun deletePois()

    @Query("DELETE FROM Landmarks")
    suspend fun deleteLandmarks()

    @Query("DELETE FROM PlaceHoursExceptions")
    suspend fun deleteHoursExceptions()

    @Query("DELETE FROM PlaceHours")
    suspend fun deleteDailySchedules()

    @Query("DELETE FROM PlaceMedia")
    suspend fun deletePlaceMedia()

    /**
     * All media of one place; the array is empty when the place has none.
     */
    @Query("SELECT * FROM PlaceMedia WHERE placeId = :placeId")
    suspend fun getPlaceMedia(placeId: Int): Array<PlaceMedia>

    @Query("DELETE FROM PlaceActions")
    suspend fun deletePlaceActions()

    @Query("DELETE FROM PlaceNavigationGeos")
    suspend fun deleteNavigationGeos()

    @Query("DELETE FROM PlaceNavigationApps")
    suspend fun deleteNavigationApps()

    /**
     * Each insert below writes the whole list in one call, and an empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSites(items: List<Site>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBuildings(items: List<Building>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFloors(items: List<Floor>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPois(items: List<Poi>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLandmarks(items: List<Landmark>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHoursExceptions(items: List<HoursException>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDailySchedules(items: List<DailySchedule>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlaceMedia(items: List<PlaceMedia>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlaceActions(items: List<PlaceAction>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNavigationGeos(items: List<PlaceNavigationGeo>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNavigationApps(items: List<PlaceNavigationApp>)

    // PLACES BY ID

    /** Sites, buildings, points of interest and landmarks share one id space. */
    suspend fun getPlaceById(placeId: Int): Place? =
        getSiteById(placeId) ?: getBuildingById(placeId) ?: getPoi(placeId) ?: getLandmarkById(placeId)

    /** A key is a department id (the first point of interest of that department, as a department link gives) or a place id written as text. */
    suspend fun getPlaceByKey(key: String): Place? =
        getPlaces(0).firstOrNull { it.detail.departmentIds?.contains(key) == true } ?: key.toIntOrNull()?.let { getPlaceById(it) }

    /**
     * Each id lookup below returns null when no row has that id; getPlaceById tries them in turn.
     */
    @Query("SELECT * FROM Sites WHERE id = :id")
    suspend fun getSiteById(id: Int): Site?

    @Query("SELECT * FROM Buildings WHERE id = :id")
    suspend fun getBuildingById(id: Int): Building?

    @Query("SELECT * FROM Pois WHERE id = :id")
    suspend fun getPoi(id: Int): Poi?

    @Query("SELECT * FROM Landmarks WHERE id = :id")
    suspend fun getLandmarkById(id: Int): Landmark?

    @Query("SELECT * FROM Sites WHERE id IN (:ids)")
    suspend fun getSitesByIds(ids: List<Int>): Array<Site>

    /**
     * Room expands the IN list into one bind parameter per id, so a very long list can pass
     * SQLite's bind-variable limit.
     */
    @Query("SELECT * FROM Buildings WHERE id IN (:ids)")
    suspend fun getBuildingsByIds(ids: List<Int>): Array<Building>

    /**
     * getParkingLocations calls this with at most 999 ids at a time.
     */
    @Query("SELECT * FROM Pois WHERE id IN (:ids)")
    suspend fun getPoisByIds(ids: List<Int>): Array<Poi>

    /**
     * Ids with no matching row are simply missing from the result, and the row order is not tied
     * to the order of the ids.
     */
    @Query("SELECT * FROM Landmarks WHERE id IN (:ids)")
    suspend fun getLandmarksByIds(ids: List<Int>): Array<Landmark>

    /** The points of interest of one site; site 0 gives those of every site. */
    @Query("SELECT * FROM Pois WHERE :mapSiteId = 0 OR mapSiteId = :mapSiteId")
    suspend fun getPlaces(mapSiteId: Int): Array<Poi>

    /**
     * Landmarks whose parentId is the given place; the array is empty when there are none.
     */
    @Query("SELECT * FROM Landmarks WHERE parentId = :placeId")
    suspend fun getLandmarks(placeId: Int): Array<Landmark>

    // PLACES BY MAP LOCATION

    suspend fun getPlaceByLocation(mapSiteId: Int, mapBuildingId: Int, mapFloorId: Int, mapKey: String): Place? =
        getPoi(mapSiteId, mapBuildingId, mapFloorId, mapKey)
            ?: getLandmarkByLocation(mapSiteId, mapBuildingId, mapFloorId, mapKey)

    /**
     * All four map ids must match; when several rows match, LIMIT 1 returns one of them, and null
     * is returned when none match. The id and name queries below use the same match.
     */
    @Query("SELECT * FROM Pois WHERE mapSiteId = :mapSiteId AND mapBuildingId = :mapBuildingId AND mapFloorId = :mapFloorId AND mapKey = :mapKey LIMIT 1")
    suspend fun getPoi(mapSiteId: Int, mapBuildingId: Int, mapFloorId: Int, mapKey: String): Poi?

    @Query("SELECT id FROM Pois WHERE mapSiteId = :mapSiteId AND mapBuildingId = :mapBuildingId AND mapFloorId = :mapFloorId AND mapKey = :mapKey LIMIT 1")
    suspend fun getPoiIdByLocation(mapSiteId: Int, mapBuildingId: Int, mapFloorId: Int, mapKey: String): Int?

    @Query("SELECT name FROM Pois WHERE mapSiteId = :mapSiteId AND mapBuildingId = :mapBuildingId AND mapFloorId = :mapFloorId AND mapKey = :mapKey LIMIT 1")
    suspend fun getPlaceName(mapSiteId: Int, mapBuildingId: Int, mapFloorId: Int, mapKey: String): String?

    @Query("SELECT * FROM Landmarks WHERE mapSiteId = :mapSiteId AND mapBuildingId = :mapBuildingId AND mapFloorId = :mapFloorId AND mapKey = :mapKey LIMIT 1")
    suspend fun getLandmarkByLocation(mapSiteId: Int, mapBuildingId: Int, mapFloorId: Int, mapKey: String): Landmark?

    @Query("SELECT * FROM Sites WHERE mapSiteId = :mapSiteId LIMIT 1")
    suspend fun getSiteByMapSiteId(mapSiteId: Int): Site?

    @Query("SELECT name FROM Sites WHERE mapSiteId = :mapSiteId LIMIT 1")
    suspend fun getSiteNameByMapSiteId(mapSiteId: Int): String?

    /** The sites that have a map site id, a center and a radius, as regions for the location service. */
    @Query("SELECT mapSiteId, center, radius, outdoorNavigationEnabled, geo_lat, geo_lon, geo_mapRotation, geo_x, geo_y FROM Sites WHERE mapSiteId IS NOT NULL AND center IS NOT NULL AND radius IS NOT NULL")
    suspend fun getSiteRegions(): Array<SiteRegion>

    /**
     * Buildings are found by map site id and map building id together.
     */
    @Query("SELECT * FROM Buildings WHERE mapSiteId = :mapSiteId AND mapBuildingId = :mapBuildingId LIMIT 1")
    suspend fun getBuilding(mapSiteId: Int, mapBuildingId: Int): Building?

    @Query("SELECT name FROM Buildings WHERE mapSiteId = :mapSiteId AND mapBuildingId = :mapBuildingId LIMIT 1")
    suspend fun getBuildingName(mapSiteId: Int, mapBuildingId: Int): String?

    @Query("SELECT id, name, shortName FROM Buildings WHERE mapSiteId = :mapSiteId AND mapBuildingId = :mapBuildingId LIMIT 1")
    suspend fun getBuildingIdAndName(mapSiteId: Int, mapBuildingId: Int): BuildingIdAndName?

    // FLOORS

    @Transaction
    @Query("SELECT * FROM Buildings WHERE id = :buildingId")
    suspend fun getBuildingWithFloors(buildingId: Int): BuildingWithFloors?

    @Transaction
    @Query("SELECT * FROM Buildings WHERE mapSiteId = :mapSiteId AND mapBuildingId = :mapBuildingId LIMIT 1")
    suspend fun getBuildingWithFloors(mapSiteId: Int, mapBuildingId: Int): BuildingWithFloors?

    @Query("SELECT Floors.* FROM Floors INNER JOIN Buildings ON Floors.buildingId = Buildings.id WHERE Buildings.mapSiteId = :mapSiteId AND Buildings.mapBuildingId = :mapBuildingId AND Floors.mapFloorId = :mapFloorId LIMIT 1")
    suspend fun getFloor(mapSiteId: Int, mapBuildingId: Int, mapFloorId: Int): Floor?

    @Query("SELECT * FROM Floors WHERE buildingId = :buildingId AND mapFloorId = :mapFloorId LIMIT 1")
    suspend fun getFloorByMapFloorId(buildingId: Int, mapFloorId: Int): Floor?

    suspend fun getFloor(buildingId: Int, mapFloorId: Int): Floor? = getFloorByMapFloorId(buildingId, mapFloorId)

    /**
     * The map floor id is looked up only within the building found by the join, so the same floor
     * id in another building is not matched.
     */
    @Query("SELECT Floors.name FROM Floors INNER JOIN Buildings ON Floors.buildingId = Buildings.id WHERE Buildings.mapSiteId = :mapSiteId AND Buildings.mapBuildingId = :mapBuildingId AND Floors.mapFloorId = :mapFloorId LIMIT 1")
    suspend fun getFloorName(mapSiteId: Int, mapBuildingId: Int, mapFloorId: Int): String?

    @Query("SELECT name FROM Floors WHERE buildingId = :buildingId AND mapFloorId = :mapFloorId LIMIT 1")
    suspend fun getFloorName(buildingId: Int, mapFloorId: Int): String?

    /** The text shown for a pin: the name of the floor it is on. */
    suspend fun getPinNumberText(mapSiteId: Int, mapBuildingId: Int, mapFloorId: Int): String? =
        getFloorName(mapSiteId, mapBuildingId, mapFloorId)

    /** The text a capture's start is labelled with: the name of the floor it is on. */
    suspend fun getLocationName(mapSiteId: Int, mapBuildingId: Int, mapFloorId: Int): String? =
        getFloorName(mapSiteId, mapBuildingId, mapFloorId)

    /** The default floor of every building that has one; emits again when buildings change. */
    @Query("SELECT mapSiteId, mapBuildingId, defaultMapFloorId FROM Buildings WHERE mapSiteId IS NOT NULL AND mapBuildingId IS NOT NULL AND defaultMapFloorId IS NOT NULL")
    fun getDefaultFloorIds(): Flow<Array<DefaultFloorIds>?>

    /**
     * Rows missing any of the three map ids are left out, so the result can be shorter than
     * buildingIds.
     */
    @Query("SELECT mapSiteId, mapBuildingId, defaultMapFloorId FROM Buildings WHERE id IN (:buildingIds) AND mapSiteId IS NOT NULL AND mapBuildingId IS NOT NULL AND defaultMapFloorId IS NOT NULL")
    suspend fun getDefaultFloorIds(buildingIds: List<Int>): Array<DefaultFloorIds>?

    // PARKING

    @Query("SELECT parkingPoiIds FROM Floors")
    suspend fun getFloorParkingIds(): Array<FloorParkingIds>

    /**
     * One row per site, holding that site's list of surface parking place ids.
     */
    @Query("SELECT surfaceParkingPlaceIds FROM Sites")
    suspend fun getSurfaceParkingIds(): Array<SurfaceParkingIds>

    /** Where every parking place listed by a floor or a site is on the map. */
    suspend fun getParkingLocations(): List<IndoorMapLocation> {
        // Floor ids come first, then site ids: floors with [5, 7] and sites with [7, 9] give [5,
        // 7, 7, 9].
        val ids = getFloorParkingIds().flatMap { it.parkingPoiIds } + getSurfaceParkingIds().flatMap { it.surfaceParkingPlaceIds }
        // distinct turns that into [5, 7, 9], and chunks of 999 keep each IN query within SQLite's
        // long-standing default limit of 999 bind variables. Ids with no point of interest, and
        // points of interest without a map location, add nothing.
        return ids.distinct().chunked(999).flatMap { chunk -> getPoisByIds(chunk).mapNotNull { it.mapLocation } }
    }

    // LABELS

    @Query("SELECT visibleOnMap, name, indoorDisplay_mapSiteId, indoorDisplay_mapBuildingId, indoorDisplay_mapFloorId, indoorDisplay_mapKey FROM Buildings")
    suspend fun getBuildingMapLabels(): Array<BuildingMapLabel>

    /**
     * Point-of-interest labels also carry the priority and the redirect place id from the
     * navigation instruction.
     */
    @Query("SELECT visibleOnMap, name, mapSiteId, mapBuildingId, mapFloorId, mapKey, priority, nav_instruction_redirectPlaceId FROM Pois")
    suspend fun getPoiMapLabels(): Array<PoiMapLabel>

    /**
     * Landmark labels also carry a short name and a marker image URL.
     */
    @Query("SELECT visibleOnMap, name, shortName, mapSiteId, mapBuildingId, mapFloorId, mapKey, markerImageUrl FROM Landmarks")
    suspend fun getLandmarkMapLabels(): Array<LandmarkMapLabel>

    // DETAILS

    @Query("SELECT displayCoordinates FROM Pois WHERE id = :placeId")
    suspend fun getPlaceLatLng(placeId: Int): LatLng?

    /** The display point of a place that is no point of interest: a building or a site. */
    @Query("SELECT displayCoordinates FROM Buildings WHERE id = :placeId UNION ALL SELECT displayCoordinates FROM Sites WHERE id = :placeId LIMIT 1")
    suspend fun getDefaultLatLng(placeId: Int): LatLng?

    @Query("SELECT * FROM PlaceActions WHERE placeId = :placeId")
    suspend fun getPlaceActions(placeId: Int): Array<PlaceAction>

    /**
     * All hours exceptions of one place, with the ids that insertPlaces gave them.
     */
    @Query("SELECT * FROM PlaceHoursExceptions WHERE placeId = :placeId")
    suspend fun getHoursExceptions(placeId: Int): Array<HoursException>

    /**
     * exceptionId -1 gives the regular week, and an id from getHoursExceptions gives that
     * exception's days.
     */
    @Query("SELECT * FROM PlaceHours WHERE placeId = :placeId AND exceptionId = :exceptionId")
    suspend fun getDailySchedules(placeId: Int, exceptionId: Int): Array<DailySchedule>

    /**
     * Whether the place is open on the given weekday name; null when no hours are stored for that
     * day.
     */
    @Query("SELECT hours != '' FROM PlaceHours WHERE placeId = :placeId AND exceptionId = -1 AND weekday = :day LIMIT 1")
    suspend fun getAvailability(placeId: Int, day: String): Boolean?

    @Query("SELECT * FROM PlaceNavigationGeos WHERE placeId = :placeId AND type = :type LIMIT 1")
    suspend fun getNavigationGeo(placeId: Int, type: String): PlaceNavigationGeo?

    @Query("SELECT * FROM PlaceNavigationApps WHERE placeId = :placeId")
    suspend fun getPlaceNavigationApps(placeId: Int): List<PlaceNavigationApp>
}
