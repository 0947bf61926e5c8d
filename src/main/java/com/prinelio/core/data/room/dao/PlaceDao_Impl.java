package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import com.google.android.gms.maps.model.LatLng;
import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.place.Building;
import com.prinelio.core.model.db.place.BuildingIdAndName;
import com.prinelio.core.model.db.place.BuildingMapLabel;
import com.prinelio.core.model.db.place.BuildingWithFloors;
import com.prinelio.core.model.db.place.DailySchedule;
import com.prinelio.core.model.db.place.DefaultFloorIds;
import com.prinelio.core.model.db.place.Floor;
import com.prinelio.core.model.db.place.FloorParkingIds;
import com.prinelio.core.model.db.place.HoursException;
import com.prinelio.core.model.db.place.Landmark;
import com.prinelio.core.model.db.place.LandmarkMapLabel;
import com.prinelio.core.model.db.place.PlaceAction;
import com.prinelio.core.model.db.place.PlaceMedia;
import com.prinelio.core.model.db.place.PlaceNavigationApp;
import com.prinelio.core.model.db.place.PlaceNavigationGeo;
import com.prinelio.core.model.db.place.Poi;
import com.prinelio.core.model.db.place.PoiMapLabel;
import com.prinelio.core.model.db.place.Site;
import com.prinelio.core.model.db.place.SiteRegion;
import com.prinelio.core.model.db.place.SurfaceParkingIds;
import com.prinelio.core.model.remote.cm.place.CMPlace;
import com.prinelio.core.model.remote.cm.place.detail.ParkingType;
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence;
import com.prinelio.core.model.remote.cm.place.detail.SiteType;
import com.prinelio.core.model.remote.cm.place.hours.WeeklyScheduleType;

import java.util.ArrayList;
import java.util.List;

import dao.callback.DaoTransactionCallback;
import dao.callback.PlaceDaoSuspendCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for places. Every place table has its own insertion adapter and delete statement; the
 * enum columns are stored by constant name through the static converters at the end.
 */
public final class PlaceDao_Impl implements PlaceDao {
    public final AppDatabase_Impl database;
    public final RoomTypeConverters converters = new RoomTypeConverters();

    public final SiteInsertionAdapter placeInsertionAdapter;
    public final BuildingInsertAdapter buildingInsertionAdapter;
    public final FloorInsertionAdapter floorInsertionAdapter;
    public final PoiInsertionAdapter __insertionAdapterOfPlace;
    public final LandmarkInsertion placeListInsertionAdapter;
    public final HoursExceptionInsertAdapter __insertionAdapterOfPlaceList;
    public final DailyScheduleAdapter insertAdapter;
    public final PlaceMediaInsertionAdapter markersInsertionAdapter;
    public final PlaceActionInsertAdapter bulkInsertAdapter;
    public final PlaceNavigationGeoInsertAdapter refreshInsertAdapter;
    public final PlaceNavigationAppInsertAdapter replaceInsertAdapter;

    public final SitesDeleteStatement clearPlacesStatement;
    public final BuildingsDeleter clearStatement;
    public final FloorsDeleter deleteAllStatement;
    public final PoisDeleteStatement deletePoisStatement;
    public final LandmarkDeleteAllStatement deleteLandmarksStatement;
    public final PlaceHoursExceptionsDeleteStatement __preparedStmtOfDeleteAll;
    public final PlaceHoursDeleteStatement deletePlaceHoursStatement;
    public final DeletePlaceMediaStatement deletePlaceMediaStatement;
    public final PlaceActionsDeleteStatement deleteStatement;
    public final PlaceNavigationGeosDeleteStatement deleteNavigationGeosStatement;
    public final PlaceNavigationAppsDeleteStatement resetStatement;

    /**
     * Each adapter and delete statement is bound to this database once and reused for every call
     * on this DAO.
     */
    public PlaceDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.placeInsertionAdapter = new SiteInsertionAdapter(this, appDatabase_Impl);
        this.buildingInsertionAdapter = new BuildingInsertAdapter(this, appDatabase_Impl);
        this.floorInsertionAdapter = new FloorInsertionAdapter(this, appDatabase_Impl);
        this.__insertionAdapterOfPlace = new PoiInsertionAdapter(this, appDatabase_Impl);
        this.placeListInsertionAdapter = new LandmarkInsertion(this, appDatabase_Impl);
        this.__insertionAdapterOfPlaceList = new HoursExceptionInsertAdapter(this, appDatabase_Impl);
        this.insertAdapter = new DailyScheduleAdapter(this, appDatabase_Impl);
        this.markersInsertionAdapter = new PlaceMediaInsertionAdapter(appDatabase_Impl);
        this.bulkInsertAdapter = new PlaceActionInsertAdapter(appDatabase_Impl);
        this.refreshInsertAdapter = new PlaceNavigationGeoInsertAdapter(this, appDatabase_Impl);
        this.replaceInsertAdapter = new PlaceNavigationAppInsertAdapter(appDatabase_Impl);
        this.clearPlacesStatement = new SitesDeleteStatement(appDatabase_Impl);
        this.clearStatement = new BuildingsDeleter(appDatabase_Impl);
        this.deleteAllStatement = new FloorsDeleter(appDatabase_Impl);
        this.deletePoisStatement = new PoisDeleteStatement(appDatabase_Impl);
        this.deleteLandmarksStatement = new LandmarkDeleteAllStatement(appDatabase_Impl);
        this.__preparedStmtOfDeleteAll = new PlaceHoursExceptionsDeleteStatement(appDatabase_Impl);
        this.deletePlaceHoursStatement = new PlaceHoursDeleteStatement(appDatabase_Impl);
        this.deletePlaceMediaStatement = new DeletePlaceMediaStatement(appDatabase_Impl);
        this.deleteStatement = new PlaceActionsDeleteStatement(appDatabase_Impl);
        this.deleteNavigationGeosStatement = new PlaceNavigationGeosDeleteStatement(appDatabase_Impl);
        this.resetStatement = new PlaceNavigationAppsDeleteStatement(appDatabase_Impl);
    }

    /**
     * withTransaction runs all eleven deletes as one unit. An exception rolls every one of them
     * back, and no other connection sees the tables half emptied.
     */
    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // Type 1 runs the interface's clearAllPlaces body inside one transaction.
        return RoomDatabaseKt.withTransaction(this.database, new PlaceDaoSuspendCallback(this, 1), continuation);
    }

    /**
     * Nothing is deleted here, so rows missing from places stay. Pairing this with deleteAll takes
     * two transactions, with empty tables between them.
     */
    @Override
    public final Object insertAll(CMPlace[] places, Continuation<? super Unit> continuation) {
        // Runs the interface's insertPlaces body inside one transaction.
        return RoomDatabaseKt.withTransaction(this.database, new DaoTransactionCallback(15, this, places), continuation);
    }

    @Override
    public final Flow getDefaultFloorIds() {
        // Only Buildings is observed, so changes to other place tables do not make the flow emit
        // again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT mapSiteId, mapBuildingId, defaultMapFloorId FROM Buildings WHERE mapSiteId IS NOT NULL AND mapBuildingId IS NOT NULL AND defaultMapFloorId IS NOT NULL", 0);
        // The flow re-reads the ids whenever the Buildings table changes.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Buildings"}, new DefaultFloorIdsCallable(this, _statement));
    }

    @Override
    public final Object deleteSites(Continuation<? super Unit> continuation) {
        // true runs the write in a transaction. Inside deleteAll or insertAll it joins the outer
        // transaction instead of committing alone; the same holds for every write below.
        return CoroutinesRoom.execute(this.database, true, new PlaceClearCallable(this), continuation);
    }

    @Override
    public final Object deleteBuildings(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaceClearCallable2(this), continuation);
    }

    @Override
    public final Object deleteFloors(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaceDeleteAllCallable(this), continuation);
    }

    @Override
    public final Object deletePois(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaceDeleteAllCallable2(this), continuation);
    }

    @Override
    public final Object deleteLandmarks(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaceDeleteAllCallable3(this), continuation);
    }

    @Override
    public final Object deleteHoursExceptions(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaceDeleteAllCallable4(this), continuation);
    }

    @Override
    public final Object deleteDailySchedules(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaceDeleteAllCallable5(this), continuation);
    }

    @Override
    public final Object deletePlaceMedia(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaceDeleteAllTask(this), continuation);
    }

    @Override
    public final Object deletePlaceActions(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaceDeleteCallable(this), continuation);
    }

    @Override
    public final Object deleteNavigationGeos(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaceDeleteCallable2(this), continuation);
    }

    @Override
    public final Object deleteNavigationApps(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaceResetCallable(this), continuation);
    }

    @Override
    public final Object insertSites(List<Site> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaceListInsertCallable(this, items), continuation);
    }

    @Override
    public final Object insertBuildings(List<Building> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaceInsertListCallable(this, items), continuation);
    }

    @Override
    public final Object insertFloors(List<Floor> items, Continuation<? super Unit> continuation) {
        // The list is copied, so changes the caller makes to it after this call do not reach the
        // insert.
        return CoroutinesRoom.execute(this.database, true, new PlaceArrayListInsertCallable(this, new ArrayList(items)), continuation);
    }

    @Override
    public final Object insertPois(List<Poi> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaceInsertCallable(this, items), continuation);
    }

    @Override
    public final Object insertLandmarks(List<Landmark> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaceListInsertCallable2(this, items), continuation);
    }

    @Override
    public final Object insertHoursExceptions(List<HoursException> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaceListInsertCallable3(this, items), continuation);
    }

    @Override
    public final Object insertDailySchedules(List<DailySchedule> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaceInsertTask(this, items), continuation);
    }

    @Override
    public final Object insertPlaceMedia(List<PlaceMedia> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaceMarkersInsertCallable(this, items), continuation);
    }

    @Override
    public final Object insertPlaceActions(List<PlaceAction> items, Continuation<? super Unit> continuation) {
        // Copied for the same reason as in insertFloors.
        return CoroutinesRoom.execute(this.database, true, new PlaceBulkInsertTask(this, new ArrayList(items)), continuation);
    }

    @Override
    public final Object insertNavigationGeos(List<PlaceNavigationGeo> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaceRefreshInsertTask(this, items), continuation);
    }

    @Override
    public final Object insertNavigationApps(List<PlaceNavigationApp> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PlaceReplaceInsertTask(this, items), continuation);
    }

    @Override
    public final Object getSiteById(int id, Continuation<? super Site> continuation) {
        // false because a single read needs no transaction. The cancellation signal lets a
        // cancelled coroutine abort the running query; the same holds for the reads below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Sites WHERE id = ?", 1);
        _statement.bindLong(1, id);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new SiteQuery(this, _statement), continuation);
    }

    @Override
    public final Object getBuildingById(int id, Continuation<? super Building> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Buildings WHERE id = ?", 1);
        _statement.bindLong(1, id);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new BuildingQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getPoi(int id, Continuation<? super Poi> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Pois WHERE id = ?", 1);
        _statement.bindLong(1, id);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PoiQueryCallable2(this, _statement), continuation);
    }

    @Override
    public final Object getLandmarkById(int id, Continuation<? super Landmark> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Landmarks WHERE id = ?", 1);
        _statement.bindLong(1, id);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new LandmarkQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getPlaces(int mapSiteId, Continuation<? super Poi[]> continuation) {
        // The same id is bound twice because the SQL names it twice. A value of 0 makes the first
        // test true for every row, so points of every site match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Pois WHERE ? = 0 OR mapSiteId = ?", 2);
        _statement.bindLong(1, mapSiteId);
        _statement.bindLong(2, mapSiteId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PoiListCallable(this, _statement), continuation);
    }

    @Override
    public final Object getLandmarks(int placeId, Continuation<? super Landmark[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Landmarks WHERE parentId = ?", 1);
        _statement.bindLong(1, placeId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PlaceLandmarksCallable(this, _statement), continuation);
    }

    @Override
    public final Object getPoi(int mapSiteId, int mapBuildingId, int mapFloorId, String mapKey, Continuation<? super Poi> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Pois WHERE mapSiteId = ? AND mapBuildingId = ? AND mapFloorId = ? AND mapKey = ? LIMIT 1", 4);
        _statement.bindLong(1, mapSiteId);
        _statement.bindLong(2, mapBuildingId);
        _statement.bindLong(3, mapFloorId);
        _statement.bindString(4, mapKey);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PoiQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getPoiIdByLocation(int mapSiteId, int mapBuildingId, int mapFloorId, String mapKey, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM Pois WHERE mapSiteId = ? AND mapBuildingId = ? AND mapFloorId = ? AND mapKey = ? LIMIT 1", 4);
        _statement.bindLong(1, mapSiteId);
        _statement.bindLong(2, mapBuildingId);
        _statement.bindLong(3, mapFloorId);
        _statement.bindString(4, mapKey);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PlaceFirstIntCallable(this, _statement), continuation);
    }

    @Override
    public final Object getPlaceName(int mapSiteId, int mapBuildingId, int mapFloorId, String mapKey, Continuation<? super String> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name FROM Pois WHERE mapSiteId = ? AND mapBuildingId = ? AND mapFloorId = ? AND mapKey = ? LIMIT 1", 4);
        _statement.bindLong(1, mapSiteId);
        _statement.bindLong(2, mapBuildingId);
        _statement.bindLong(3, mapFloorId);
        _statement.bindString(4, mapKey);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PlaceNameQuery2(this, _statement), continuation);
    }

    @Override
    public final Object getLandmarkByLocation(int mapSiteId, int mapBuildingId, int mapFloorId, String mapKey, Continuation<? super Landmark> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Landmarks WHERE mapSiteId = ? AND mapBuildingId = ? AND mapFloorId = ? AND mapKey = ? LIMIT 1", 4);
        _statement.bindLong(1, mapSiteId);
        _statement.bindLong(2, mapBuildingId);
        _statement.bindLong(3, mapFloorId);
        _statement.bindString(4, mapKey);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new LandmarkQueryCallable2(this, _statement), continuation);
    }

    @Override
    public final Object getSiteByMapSiteId(int mapSiteId, Continuation<? super Site> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Sites WHERE mapSiteId = ? LIMIT 1", 1);
        _statement.bindLong(1, mapSiteId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new SiteQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getSiteNameByMapSiteId(int mapSiteId, Continuation continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name FROM Sites WHERE mapSiteId = ? LIMIT 1", 1);
        _statement.bindLong(1, mapSiteId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new FirstStringLoader(this, _statement), continuation);
    }

    @Override
    public final Object getSiteRegions(Continuation<? super SiteRegion[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT mapSiteId, center, radius, outdoorNavigationEnabled, geo_lat, geo_lon, geo_mapRotation, geo_x, geo_y FROM Sites WHERE mapSiteId IS NOT NULL AND center IS NOT NULL AND radius IS NOT NULL", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new SiteRegionsLoader(this, _statement), continuation);
    }

    @Override
    public final Object getBuilding(int mapSiteId, int mapBuildingId, Continuation<? super Building> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Buildings WHERE mapSiteId = ? AND mapBuildingId = ? LIMIT 1", 2);
        _statement.bindLong(1, mapSiteId);
        _statement.bindLong(2, mapBuildingId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PlaceBuildingQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getBuildingName(int mapSiteId, int mapBuildingId, Continuation<? super String> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name FROM Buildings WHERE mapSiteId = ? AND mapBuildingId = ? LIMIT 1", 2);
        _statement.bindLong(1, mapSiteId);
        _statement.bindLong(2, mapBuildingId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PlaceFirstStringCallable(this, _statement), continuation);
    }

    @Override
    public final Object getBuildingIdAndName(int mapSiteId, int mapBuildingId, Continuation<? super BuildingIdAndName> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, name, shortName FROM Buildings WHERE mapSiteId = ? AND mapBuildingId = ? LIMIT 1", 2);
        _statement.bindLong(1, mapSiteId);
        _statement.bindLong(2, mapBuildingId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new BuildingIdAndNameQuery(this, _statement), continuation);
    }

    @Override
    public final Object getPlaceMedia(int placeId, Continuation<? super PlaceMedia[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PlaceMedia WHERE placeId = ?", 1);
        _statement.bindLong(1, placeId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PlaceMediaQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getBuildingWithFloors(int buildingId, Continuation<? super BuildingWithFloors> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Buildings WHERE id = ?", 1);
        _statement.bindLong(1, buildingId);
        // true because the building row and its floors are read by separate queries, and the
        // transaction keeps both from one state of the tables.
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new BuildingWithFloorsCallable(this, _statement), continuation);
    }

    @Override
    public final Object getBuildingWithFloors(int mapSiteId, int mapBuildingId, Continuation<? super BuildingWithFloors> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Buildings WHERE mapSiteId = ? AND mapBuildingId = ? LIMIT 1", 2);
        _statement.bindLong(1, mapSiteId);
        _statement.bindLong(2, mapBuildingId);
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new PlaceDetailCallable(this, _statement), continuation);
    }

    @Override
    public final Object getFloor(int mapSiteId, int mapBuildingId, int mapFloorId, Continuation<? super Floor> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Floors.* FROM Floors INNER JOIN Buildings ON Floors.buildingId = Buildings.id WHERE Buildings.mapSiteId = ? AND Buildings.mapBuildingId = ? AND Floors.mapFloorId = ? LIMIT 1", 3);
        _statement.bindLong(1, mapSiteId);
        _statement.bindLong(2, mapBuildingId);
        _statement.bindLong(3, mapFloorId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new FloorQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getFloorByMapFloorId(int buildingId, int mapFloorId, Continuation<? super Floor> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Floors WHERE buildingId = ? AND mapFloorId = ? LIMIT 1", 2);
        _statement.bindLong(1, buildingId);
        _statement.bindLong(2, mapFloorId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new FloorLoader(this, _statement), continuation);
    }

    @Override
    public final Object getFloorName(int mapSiteId, int mapBuildingId, int mapFloorId, Continuation<? super String> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Floors.name FROM Floors INNER JOIN Buildings ON Floors.buildingId = Buildings.id WHERE Buildings.mapSiteId = ? AND Buildings.mapBuildingId = ? AND Floors.mapFloorId = ? LIMIT 1", 3);
        _statement.bindLong(1, mapSiteId);
        _statement.bindLong(2, mapBuildingId);
        _statement.bindLong(3, mapFloorId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PlaceFirstStringCallable2(this, _statement), continuation);
    }

    @Override
    public final Object getFloorName(int buildingId, int mapFloorId, Continuation<? super String> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name FROM Floors WHERE buildingId = ? AND mapFloorId = ? LIMIT 1", 2);
        _statement.bindLong(1, buildingId);
        _statement.bindLong(2, mapFloorId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PlaceNameQuery2(this, _statement), continuation);
    }

    @Override
    public final Object getFloorParkingIds(Continuation<? super FloorParkingIds[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT parkingPoiIds FROM Floors", 0);

        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new FloorParkingIdsQuery(this, _statement), continuation);
    }

    @Override
    public final Object getSurfaceParkingIds(Continuation<? super SurfaceParkingIds[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT surfaceParkingPlaceIds FROM Sites", 0);

        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new SurfaceParkingQuery(this, _statement), continuation);
    }

    @Override
    public final Object getBuildingMapLabels(Continuation<? super BuildingMapLabel[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT visibleOnMap, name, indoorDisplay_mapSiteId, indoorDisplay_mapBuildingId, indoorDisplay_mapFloorId, indoorDisplay_mapKey FROM Buildings", 0);

        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new BuildingMapLabelQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getPoiMapLabels(Continuation<? super PoiMapLabel[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT visibleOnMap, name, mapSiteId, mapBuildingId, mapFloorId, mapKey, priority, nav_instruction_redirectPlaceId FROM Pois", 0);

        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PoiMapLabelQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getLandmarkMapLabels(Continuation<? super LandmarkMapLabel[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT visibleOnMap, name, shortName, mapSiteId, mapBuildingId, mapFloorId, mapKey, markerImageUrl FROM Landmarks", 0);

        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new LandmarkMapLabelsQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getPlaceLatLng(int placeId, Continuation<? super LatLng> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT displayCoordinates FROM Pois WHERE id = ?", 1);
        _statement.bindLong(1, placeId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PlaceCoordinatesQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getDefaultLatLng(int placeId, Continuation<? super LatLng> continuation) {
        // Both branches bind the same id. LIMIT 1 covers the combined result, so at most one point
        // comes back when a building and a site share the id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT displayCoordinates FROM Buildings WHERE id = ? UNION ALL SELECT displayCoordinates FROM Sites WHERE id = ? LIMIT 1", 2);
        _statement.bindLong(1, placeId);
        _statement.bindLong(2, placeId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PlaceCoordinatesQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getPlaceActions(int placeId, Continuation<? super PlaceAction[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PlaceActions WHERE placeId = ?", 1);
        _statement.bindLong(1, placeId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PlaceActionQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getHoursExceptions(int placeId, Continuation<? super HoursException[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PlaceHoursExceptions WHERE placeId = ?", 1);
        _statement.bindLong(1, placeId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new HoursExceptionsQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getDailySchedules(int placeId, int exceptionId, Continuation<? super DailySchedule[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PlaceHours WHERE placeId = ? AND exceptionId = ?", 2);
        _statement.bindLong(1, placeId);
        _statement.bindLong(2, exceptionId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new DailyScheduleQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getAvailability(int placeId, String day, Continuation<? super Boolean> continuation) {
        // hours != '' is 1 for any non-empty text, 0 for empty text and NULL for a NULL value. No
        // matching row means no value at all.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT hours != '' FROM PlaceHours WHERE placeId = ? AND exceptionId = -1 AND weekday = ? LIMIT 1", 2);
        _statement.bindLong(1, placeId);
        _statement.bindString(2, day);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PlaceBooleanQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getNavigationGeo(int placeId, String type, Continuation<? super PlaceNavigationGeo> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PlaceNavigationGeos WHERE placeId = ? AND type = ? LIMIT 1", 2);
        _statement.bindLong(1, placeId);
        _statement.bindString(2, type);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PlaceNavigationGeoQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getPlaceNavigationApps(int placeId, Continuation continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PlaceNavigationApps WHERE placeId = ?", 1);
        _statement.bindLong(1, placeId);
        // Each row becomes one PlaceNavigationApp. enabled is stored as an integer, and any
        // non-zero value reads as true.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), () -> {
            final Cursor cursor = DBUtil.query(this.database, _statement, false, null);
            try {
                // If any of the three columns is missing from the result, this throws before a row
                // is read.
                final int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
                final int appKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appKey");
                final int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                // Sized to the row count, so adding rows never grows the backing array.
                final java.util.List<PlaceNavigationApp> result = new java.util.ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    result.add(new PlaceNavigationApp(cursor.getInt(placeIdIndex), cursor.getString(appKeyIndex), cursor.getInt(enabledIndex) != 0));
                }
                return result;
            } finally {
                // The cursor is closed and the statement released even when a row fails. After
                // release the statement is back in Room's pool and must not be used again.
                cursor.close();
                _statement.release();
            }
        }, continuation);
    }

    @Override
    public final Object getSitesByIds(List<Integer> ids, Continuation<? super Site[]> continuation) {
        // Built by acquireIdsQuery; empty and null ids behave as described there.
        final RoomSQLiteQuery _statement = acquireIdsQuery("SELECT * FROM Sites WHERE id IN (", ids);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new SiteArrayLoader(this, _statement), continuation);
    }

    @Override
    public final Object getBuildingsByIds(List<Integer> ids, Continuation<? super Building[]> continuation) {
        final RoomSQLiteQuery _statement = acquireIdsQuery("SELECT * FROM Buildings WHERE id IN (", ids);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new BuildingQueryCallable2(this, _statement), continuation);
    }

    @Override
    public final Object getPoisByIds(List<Integer> ids, Continuation<? super Poi[]> continuation) {
        final RoomSQLiteQuery _statement = acquireIdsQuery("SELECT * FROM Pois WHERE id IN (", ids);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PoiListCallable(this, _statement), continuation);
    }

    @Override
    public final Object getLandmarksByIds(List<Integer> ids, Continuation<? super Landmark[]> continuation) {
        final RoomSQLiteQuery _statement = acquireIdsQuery("SELECT * FROM Landmarks WHERE id IN (", ids);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PlaceAllLandmarksQuery(this, _statement), continuation);
    }

    @Override
    public final Object getDefaultFloorIds(List<Integer> ids, Continuation<? super DefaultFloorIds[]> continuation) {
        // "id IN (" comes last because acquireIdsQuery appends the placeholders and the closing
        // bracket. The filter is the same as the interface's query, only reordered.
        final RoomSQLiteQuery _statement = acquireIdsQuery("SELECT mapSiteId, mapBuildingId, defaultMapFloorId FROM Buildings WHERE mapSiteId IS NOT NULL AND mapBuildingId IS NOT NULL AND defaultMapFloorId IS NOT NULL AND id IN (", ids);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new DefaultFloorIdsQueryCallable(this, _statement), continuation);
    }

    /**
     * Builds "prefix?,?,...)" for the given ids, one bound argument per id.
     */
    private static RoomSQLiteQuery acquireIdsQuery(String prefix, List<Integer> ids) {
        // With ids [4, 7, 9] this gives "prefix?,?,?)" with 4, 7 and 9 bound at positions 1 to 3.
        // An empty list gives "IN ()", which SQLite accepts and which matches no row. The list is
        // not split here, so its size must stay within SQLite's bound argument limit.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(prefix);
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        int _argIndex = 1;
        for (Integer _item : ids) {
            // A null id binds NULL, which an IN test never matches.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        return _statement;
    }

    /**
     * Fills each building id's list with its floors. More keys than one statement may bind are
     * fetched in chunks.
     */
    public final void loadFloorsForBuildings(LongSparseArray _map) {
        // With no keys, no query runs and the caller's map stays as it was.
        if (_map.isEmpty()) {
            return;
        }
        // Past 999 keys, RelationUtil splits the map into chunks of at most 999 and hands each
        // chunk to the callback. true marks the map's values as lists.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, new PlaceDaoSuspendCallback(this, 0));
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM `Floors` WHERE `buildingId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        int _argIndex = 1;
        // Keys are bound in the map's index order, at positions 1 to n.
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
        try {
            // A missing buildingId column makes this return without throwing, leaving every list
            // as the caller gave it.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "buildingId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfMapFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapFloorId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
            final int _cursorIndexOfParkingPoiIds = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingPoiIds");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            while (_cursor.moveToNext()) {
                // Rows are routed by buildingId into the list the caller put under that key. A row
                // whose key has no list is skipped.
                final ArrayList _tmpRelation = (ArrayList) _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    // parkingPoiIds is stored as text. A row where it decodes to null aborts the
                    // whole load with IllegalStateException; the finally block still closes the
                    // cursor.
                    final List<Integer> _tmpParkingPoiIds = RoomTypeConverters.stringToIntegerList(_cursor.getString(_cursorIndexOfParkingPoiIds));
                    if (_tmpParkingPoiIds == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    // shortName may be NULL and is read as null in that case.
                    final Floor _item = new Floor(_cursor.getInt(_itemKeyIndex), _cursor.getInt(_cursorIndexOfMapFloorId),
                            _cursor.getString(_cursorIndexOfName),
                            _cursor.isNull(_cursorIndexOfShortName) ? null : _cursor.getString(_cursorIndexOfShortName),
                            _tmpParkingPoiIds);
                    // id is not a constructor argument, so it has to be set afterwards from the id
                    // column.
                    _item.setId(_cursor.getInt(_cursorIndexOfId));
                    _tmpRelation.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same load as loadFloorsForBuildings.
     */
    public final void loadBuildingFloorsInto(LongSparseArray _map) {
        loadFloorsForBuildings(_map);
    }

    /**
     * Same load as loadFloorsForBuildings.
     */
    public final void loadFloorsByBuildingId(LongSparseArray _map) {
        loadFloorsForBuildings(_map);
    }

    // Enum columns hold the constant name.

    public static String presenceToString(PlacePresence _value) {
        // The constant's name is what gets written, so renaming a constant changes the stored text
        // and leaves older rows under the old name.
        return _value.name();
    }

    /**
     * Gives the same text as presenceToString.
     */
    public static String visibilityToString(PlacePresence _value) {
        return presenceToString(_value);
    }

    public static String placePresenceToString(PlacePresence _value) {
        return presenceToString(_value);
    }

    public static String optionToString(PlacePresence _value) {
        return presenceToString(_value);
    }

    public static PlacePresence __PlacePresence_stringToEnum(String _value) {
        // valueOf throws IllegalArgumentException for a name the enum does not have and
        // NullPointerException for null. So a NULL or renamed value in a row fails the whole read.
        return PlacePresence.valueOf(_value);
    }

    /**
     * Same parse as __PlacePresence_stringToEnum, with the same exceptions.
     */
    public static PlacePresence stringToPlacePresence(String _value) {
        return __PlacePresence_stringToEnum(_value);
    }

    public static PlacePresence toPlacePresence(String _value) {
        return __PlacePresence_stringToEnum(_value);
    }

    public static PlacePresence parsePresence(String _value) {
        return __PlacePresence_stringToEnum(_value);
    }

    public static PlacePresence stringToPresence(String _value) {
        return __PlacePresence_stringToEnum(_value);
    }

    public static PlacePresence presenceFromString(String _value) {
        return __PlacePresence_stringToEnum(_value);
    }

    public static PlacePresence placePresenceFromString(String _value) {
        return __PlacePresence_stringToEnum(_value);
    }

    /**
     * Same rule as for PlacePresence: the constant name is the stored form.
     */
    public static String scheduleTypeToString(WeeklyScheduleType _value) {
        return _value.name();
    }

    public static String weeklyScheduleTypeToString(WeeklyScheduleType _value) {
        return scheduleTypeToString(_value);
    }

    /**
     * valueOf throws for a name WeeklyScheduleType does not have and for null.
     */
    public static WeeklyScheduleType __WeeklyScheduleType_stringToEnum(String _value) {
        return WeeklyScheduleType.valueOf(_value);
    }

    public static WeeklyScheduleType stringToWeeklyScheduleType(String _value) {
        return __WeeklyScheduleType_stringToEnum(_value);
    }

    public static WeeklyScheduleType toWeeklyScheduleType(String _value) {
        return __WeeklyScheduleType_stringToEnum(_value);
    }

    public static WeeklyScheduleType parseScheduleType(String _value) {
        return __WeeklyScheduleType_stringToEnum(_value);
    }

    public static WeeklyScheduleType stringToScheduleType(String _value) {
        return __WeeklyScheduleType_stringToEnum(_value);
    }

    public static WeeklyScheduleType scheduleTypeFromString(String _value) {
        return __WeeklyScheduleType_stringToEnum(_value);
    }

    public static WeeklyScheduleType weeklyScheduleTypeFromString(String _value) {
        return __WeeklyScheduleType_stringToEnum(_value);
    }

    /**
     * valueOf throws for a name SiteType does not have and for null.
     */
    public static SiteType stringToSiteType(String _value) {
        return SiteType.valueOf(_value);
    }

    public static SiteType toSiteType(String _value) {
        return stringToSiteType(_value);
    }

    /**
     * valueOf throws for a name ParkingType does not have and for null.
     */
    public static ParkingType stringToParkingType(String _value) {
        return ParkingType.valueOf(_value);
    }

    public static ParkingType toParkingType(String _value) {
        return stringToParkingType(_value);
    }
}
