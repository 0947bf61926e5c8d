/*
 * Loads one building with its floors inside a single database transaction. call runs the prepared
 * query and first walks every row to collect building ids as keys of a LongSparseArray, each
 * holding an empty list, then passes that map to placeDao.loadFloorsForBuildings. It then builds a
 * Building from the first row only, assembling the embedded detail, promoted action, two indoor
 * map locations and street address from their prefixed columns, and pairs it with the list stored
 * under that row's id. An empty result yields null. The cursor is closed and the query released on
 * every path, and the transaction commits only when the read finished without an exception.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.gms.maps.model.LatLng;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.place.Building;
import com.prinelio.core.model.db.place.BuildingWithFloors;
import com.prinelio.core.model.db.place.IndoorMapLocation;
import com.prinelio.core.model.db.place.PlaceDetail;
import com.prinelio.core.model.db.place.StreetAddress;
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence;
import com.prinelio.core.model.remote.cm.place.hours.WeeklyScheduleType;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;

public final class BuildingWithFloorsCallable implements Callable<BuildingWithFloors> {
    /**
     * The DAO whose database carries the transaction and whose loadFloorsForBuildings receives the
     * map of floor lists.
     */
    public final PlaceDao_Impl placeDao;
    /**
     * Released in the finally block at the end of call, so it must not be used again after call
     * returns or throws.
     */
    public final RoomSQLiteQuery roomSQLiteQuery;

    public BuildingWithFloorsCallable(PlaceDao_Impl placeDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.placeDao = placeDao_Impl;
        this.roomSQLiteQuery = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final BuildingWithFloors call() {
        BuildingWithFloors buildingWithFloors;
        RoomSQLiteQuery roomSQLiteQuery = this.roomSQLiteQuery;
        PlaceDao_Impl placeDao = this.placeDao;
        RoomDatabase roomDatabase = placeDao.database;
        RoomDatabase database = placeDao.database;
        // One transaction covers both the main query and the floor loading, so the building row
        // and its floors come from the same database state.
        roomDatabase.beginTransaction();
        try {
            Cursor query = DBUtil.query(database, roomSQLiteQuery, true);
            try {
                // Each lookup throws if the result lacks that column, so the SQL must select every
                // column named here, including the prefixed embedded ones.
                int indexOfId = CursorUtil.getColumnIndexOrThrow(query, "id");
                int indexOfParentId = CursorUtil.getColumnIndexOrThrow(query, "parentId");
                int indexOfMapEnabled = CursorUtil.getColumnIndexOrThrow(query, "mapEnabled");
                int indexOfDefaultMapFloorId = CursorUtil.getColumnIndexOrThrow(query, "defaultMapFloorId");
                int indexOfDefaultDestinationPlaceId = CursorUtil.getColumnIndexOrThrow(query, "defaultDestinationPlaceId");
                int indexOfDestinationCoordinates = CursorUtil.getColumnIndexOrThrow(query, "destinationCoordinates");
                int indexOfDisplayCoordinates = CursorUtil.getColumnIndexOrThrow(query, "displayCoordinates");
                int indexOfName = CursorUtil.getColumnIndexOrThrow(query, "name");
                int indexOfShortName = CursorUtil.getColumnIndexOrThrow(query, "shortName");
                int indexOfDescription = CursorUtil.getColumnIndexOrThrow(query, "description");
                int indexOfVisibleOnMap = CursorUtil.getColumnIndexOrThrow(query, "visibleOnMap");
                int indexOfSearchable = CursorUtil.getColumnIndexOrThrow(query, "searchable");
                int indexOfDepartmentIds = CursorUtil.getColumnIndexOrThrow(query, "departmentIds");
                int indexOfImageUrl = CursorUtil.getColumnIndexOrThrow(query, "imageUrl");
                int indexOfScheduleType = CursorUtil.getColumnIndexOrThrow(query, "scheduleType");
                int indexOfMapSiteId = CursorUtil.getColumnIndexOrThrow(query, "mapSiteId");
                int indexOfMapBuildingId = CursorUtil.getColumnIndexOrThrow(query, "mapBuildingId");
                int indexOfMapFloorId = CursorUtil.getColumnIndexOrThrow(query, "mapFloorId");
                int indexOfMapKey = CursorUtil.getColumnIndexOrThrow(query, "mapKey");
                int indexOfPromotedActionLabel = CursorUtil.getColumnIndexOrThrow(query, "promoted_action_label");
                int indexOfPromotedActionShortLabel = CursorUtil.getColumnIndexOrThrow(query, "promoted_action_shortLabel");
                int indexOfPromotedActionType = CursorUtil.getColumnIndexOrThrow(query, "promoted_action_type");
                int indexOfPromotedActionUrl = CursorUtil.getColumnIndexOrThrow(query, "promoted_action_url");
                int indexOfPromotedActionIconImageUrl = CursorUtil.getColumnIndexOrThrow(query, "promoted_action_iconImageUrl");
                int indexOfPromotedActionIconTintColor = CursorUtil.getColumnIndexOrThrow(query, "promoted_action_iconTintColor");
                int indexOfPromotedActionVisibilityRule = CursorUtil.getColumnIndexOrThrow(query, "promoted_action_visibilityRule");
                int indexOfIndoorDisplayMapSiteId = CursorUtil.getColumnIndexOrThrow(query, "indoorDisplay_mapSiteId");
                int indexOfIndoorDisplayMapBuildingId = CursorUtil.getColumnIndexOrThrow(query, "indoorDisplay_mapBuildingId");
                int indexOfIndoorDisplayMapFloorId = CursorUtil.getColumnIndexOrThrow(query, "indoorDisplay_mapFloorId");
                int indexOfIndoorDisplayMapKey = CursorUtil.getColumnIndexOrThrow(query, "indoorDisplay_mapKey");
                int indexOfStreet = CursorUtil.getColumnIndexOrThrow(query, "street");
                int indexOfBuilding = CursorUtil.getColumnIndexOrThrow(query, "building");
                int indexOfFloor = CursorUtil.getColumnIndexOrThrow(query, "floor");
                int indexOfSuite = CursorUtil.getColumnIndexOrThrow(query, "suite");
                int indexOfCity = CursorUtil.getColumnIndexOrThrow(query, "city");
                int indexOfState = CursorUtil.getColumnIndexOrThrow(query, "state");
                int indexOfPostalCode = CursorUtil.getColumnIndexOrThrow(query, "postalCode");
                // First pass puts one empty list per distinct building id, and containsKey stops a
                // repeated id from replacing a list that is already stored.
                LongSparseArray floorsByBuildingId = new LongSparseArray();
                while (query.moveToNext()) {
                    long buildingId = query.getLong(indexOfId);
                    if (!floorsByBuildingId.containsKey(buildingId)) {
                        floorsByBuildingId.put(buildingId, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row, because the key-gathering loop left the cursor
                // past the last row.
                query.moveToPosition(-1);
                // The floor lists are handed over before any row becomes a Building, and whatever
                // this call leaves under each id is what gets attached below.
                placeDao.loadFloorsForBuildings(floorsByBuildingId);
                // Only the first row becomes the result; any later rows only added keys to the
                // map. When there are no rows the method returns null.
                if (query.moveToFirst()) {
                    int id = query.getInt(indexOfId);
                    int parentId = query.getInt(indexOfParentId);
                    // Booleans are stored as integers: 0 reads as false and any other value, for
                    // example 1 or 2, reads as true.
                    boolean mapEnabled = query.getInt(indexOfMapEnabled) != 0;
                    // Nullable integer columns become null, not 0, when the column holds NULL.
                    Integer defaultMapFloorId = query.isNull(indexOfDefaultMapFloorId) ? null : Integer.valueOf(query.getInt(indexOfDefaultMapFloorId));
                    Integer defaultDestinationPlaceId = query.isNull(indexOfDefaultDestinationPlaceId) ? null : Integer.valueOf(query.getInt(indexOfDefaultDestinationPlaceId));
                    LatLng destinationCoordinates = RoomTypeConverters.stringToLatLng(query.isNull(indexOfDestinationCoordinates) ? null : query.getString(indexOfDestinationCoordinates));
                    LatLng displayCoordinates = RoomTypeConverters.stringToLatLng(query.isNull(indexOfDisplayCoordinates) ? null : query.getString(indexOfDisplayCoordinates));
                    // displayCoordinates is required. A NULL column, or one the converter turns
                    // into null, stops the read with IllegalStateException, and the transaction is
                    // then left uncommitted.
                    if (displayCoordinates == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.");
                    }
                    String name = query.getString(indexOfName);
                    String shortName = query.isNull(indexOfShortName) ? null : query.getString(indexOfShortName);
                    String description = query.getString(indexOfDescription);
                    // The presence and schedule columns are read without a null check and turned
                    // into enums by PlaceDao_Impl's converter helpers.
                    PlacePresence visibleOnMap = PlaceDao_Impl.stringToPresence(query.getString(indexOfVisibleOnMap));
                    PlacePresence searchable = PlaceDao_Impl.stringToPresence(query.getString(indexOfSearchable));
                    Set departmentIds = RoomTypeConverters.stringToSet(query.isNull(indexOfDepartmentIds) ? null : query.getString(indexOfDepartmentIds));
                    String imageUrl;
                    if (query.isNull(indexOfImageUrl)) {
                        imageUrl = null;
                    } else {
                        imageUrl = query.getString(indexOfImageUrl);
                    }
                    WeeklyScheduleType scheduleType = PlaceDao_Impl.stringToScheduleType(query.getString(indexOfScheduleType));
                    // The embedded map location is null only when all four map columns are NULL.
                    // If any one of them holds a value, for example just mapKey, a location is
                    // built from all four.
                    IndoorMapLocation indoorMapLocation = (query.isNull(indexOfMapSiteId) && (query.isNull(indexOfMapBuildingId) && (query.isNull(indexOfMapFloorId) && query.isNull(indexOfMapKey)))) ? null : new IndoorMapLocation(query.getInt(indexOfMapSiteId), query.getInt(indexOfMapBuildingId), query.getInt(indexOfMapFloorId), query.getString(indexOfMapKey));
                    ActionLink actionLink;
                    // The promoted action follows the same rule: it is null only when all seven
                    // promoted_action_ columns are NULL.
                    if (query.isNull(indexOfPromotedActionLabel) && (query.isNull(indexOfPromotedActionShortLabel) && (query.isNull(indexOfPromotedActionType) && (query.isNull(indexOfPromotedActionUrl) && (query.isNull(indexOfPromotedActionIconImageUrl) && (query.isNull(indexOfPromotedActionIconTintColor) && query.isNull(indexOfPromotedActionVisibilityRule))))))) {
                        actionLink = null;
                    } else {
                        actionLink = new ActionLink(query.getString(indexOfPromotedActionLabel), query.isNull(indexOfPromotedActionShortLabel) ? null : query.getString(indexOfPromotedActionShortLabel), query.isNull(indexOfPromotedActionType) ? null : query.getString(indexOfPromotedActionType), query.getString(indexOfPromotedActionUrl), query.isNull(indexOfPromotedActionIconImageUrl) ? null : query.getString(indexOfPromotedActionIconImageUrl), query.isNull(indexOfPromotedActionIconTintColor) ? null : Integer.valueOf(query.getInt(indexOfPromotedActionIconTintColor)), query.isNull(indexOfPromotedActionVisibilityRule) ? null : query.getString(indexOfPromotedActionVisibilityRule));
                    }
                    // PlaceDetail groups the descriptive columns with the map location and the
                    // promoted action built above.
                    PlaceDetail placeDetail = new PlaceDetail(name, shortName, description, indoorMapLocation, visibleOnMap, searchable, departmentIds, imageUrl, scheduleType, actionLink);
                    // A second location is read from the indoorDisplay_ columns using the same
                    // all-NULL test. It becomes the building's own indoor display location,
                    // separate from the one inside PlaceDetail.
                    IndoorMapLocation indoorMapLocation2 = (query.isNull(indexOfIndoorDisplayMapSiteId) && (query.isNull(indexOfIndoorDisplayMapBuildingId) && (query.isNull(indexOfIndoorDisplayMapFloorId) && query.isNull(indexOfIndoorDisplayMapKey)))) ? null : new IndoorMapLocation(query.getInt(indexOfIndoorDisplayMapSiteId), query.getInt(indexOfIndoorDisplayMapBuildingId), query.getInt(indexOfIndoorDisplayMapFloorId), query.getString(indexOfIndoorDisplayMapKey));
                    // The address is always built, and only building, floor and suite are treated
                    // as nullable.
                    StreetAddress streetAddress = new StreetAddress(query.getString(indexOfStreet), query.isNull(indexOfBuilding) ? null : query.getString(indexOfBuilding), query.isNull(indexOfFloor) ? null : query.getString(indexOfFloor), query.isNull(indexOfSuite) ? null : query.getString(indexOfSuite), query.getString(indexOfCity), query.getString(indexOfState), query.getString(indexOfPostalCode));
                    Building building = new Building(id, placeDetail, parentId, mapEnabled, indoorMapLocation2, defaultMapFloorId, defaultDestinationPlaceId, destinationCoordinates, displayCoordinates, streetAddress);
                    // The floors are looked up by the same id column that keyed the first pass, so
                    // this row's id has an entry in the map.
                    ArrayList arrayList = (ArrayList) floorsByBuildingId.get(query.getLong(indexOfId));
                    buildingWithFloors = new BuildingWithFloors(building, arrayList);
                } else {
                    buildingWithFloors = null;
                }
                // This line is reached only after the result is built. If anything throws earlier,
                // it is skipped and endTransaction rolls the work back.
                database.setTransactionSuccessful();
            } finally {
                // Runs on success and on failure, so the cursor is closed and the query released
                // even when a column lookup or the coordinate check throws.
                query.close();
                roomSQLiteQuery.release();
            }
        } finally {
            database.endTransaction();
        }
        return buildingWithFloors;
    }
}
