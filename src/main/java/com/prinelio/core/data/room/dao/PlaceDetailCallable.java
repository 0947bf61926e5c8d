/*
 * Looks up a building with its floors from a prepared query. Inside one transaction, it first
 * scans every row to collect building ids into a LongSparseArray of empty lists and hands that
 * array to the DAO's loadBuildingFloorsInto. It then reads only the first row into a Building,
 * with its PlaceDetail, optional map location, promoted action, indoor display and street address,
 * and pairs it with the floor list stored under its id. Rows after the first affect only which ids
 * are put in the array. An empty result yields null.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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

/**
 * Returns a nullable BuildingWithFloors; the query is released when call finishes, so each
 * instance serves one call.
 */
public final class PlaceDetailCallable implements Callable<BuildingWithFloors> {
    public final PlaceDao_Impl dao;
    public final RoomSQLiteQuery query;

    public PlaceDetailCallable(PlaceDao_Impl placeDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = placeDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public BuildingWithFloors call() {
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // Keeps the building row and the floor rows read within the same transaction;
        // endTransaction in the outer finally rolls back unless the code reached
        // setTransactionSuccessful.
        this.dao.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.dao.database, roomSQLiteQuery, true);
            try {
                // Column indexes are resolved by name once; getColumnIndexOrThrow fails fast,
                // before any row is read, if the result lacks any of these columns.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                int mapEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mapEnabled");
                int defaultMapFloorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultMapFloorId");
                int defaultDestinationPlaceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultDestinationPlaceId");
                int destinationCoordinatesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destinationCoordinates");
                int displayCoordinatesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayCoordinates");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int shortNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortName");
                int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                int visibleOnMapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visibleOnMap");
                int searchableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "searchable");
                int departmentIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "departmentIds");
                int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                int scheduleTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleType");
                int mapSiteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mapSiteId");
                int mapBuildingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mapBuildingId");
                int mapFloorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mapFloorId");
                int mapKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mapKey");
                // The promoted_action_ columns hold an embedded ActionLink. The indoorDisplay_
                // columns below hold a second IndoorMapLocation, separate from the mapSiteId
                // group.
                int actionLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_label");
                int actionShortLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_shortLabel");
                int actionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_type");
                int actionUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_url");
                int actionIconImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_iconImageUrl");
                int actionIconTintColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_iconTintColor");
                int actionVisibilityRuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_visibilityRule");
                int indoorMapSiteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "indoorDisplay_mapSiteId");
                int indoorMapBuildingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "indoorDisplay_mapBuildingId");
                int indoorMapFloorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "indoorDisplay_mapFloorId");
                int indoorMapKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "indoorDisplay_mapKey");
                int streetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "street");
                int buildingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "building");
                int floorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "floor");
                int suiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suite");
                int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                int postalCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
                // Keyed by building id as a long; each value is the floor list that is later
                // attached to that building.
                LongSparseArray floorsByBuildingId = new LongSparseArray<>();
                // Collect the building ids first so their floors can be loaded in one pass
                while (cursor.moveToNext()) {
                    long buildingId = cursor.getLong(idIndex);
                    // A building id repeated across rows keeps its first list rather than getting
                    // a new one.
                    if (!floorsByBuildingId.containsKey(buildingId)) {
                        floorsByBuildingId.put(buildingId, new ArrayList<>());
                    }
                }
                // Rewinds the cursor after the id scan, although the moveToFirst below also
                // positions it on row zero by itself.
                cursor.moveToPosition(-1);
                this.dao.loadBuildingFloorsInto(floorsByBuildingId);
                BuildingWithFloors buildingWithFloors;
                // Only the first row is turned into a result: with rows for ids 5 and 9, floors
                // are loaded for both but only building 5 is returned.
                if (cursor.moveToFirst()) {
                    // The id is read as an int for the Building but as a long for the floor lookup
                    // below, so id 42 is stored as 42 and looked up under key 42L.
                    int id = cursor.getInt(idIndex);
                    int parentId = cursor.getInt(parentIdIndex);
                    // SQLite has no boolean type, so any nonzero value means enabled: 1 gives true
                    // and 0 gives false.
                    boolean mapEnabled = cursor.getInt(mapEnabledIndex) != 0;
                    Integer defaultMapFloorId = cursor.isNull(defaultMapFloorIdIndex) ? null : Integer.valueOf(cursor.getInt(defaultMapFloorIdIndex));
                    Integer defaultDestinationPlaceId = cursor.isNull(defaultDestinationPlaceIdIndex) ? null : Integer.valueOf(cursor.getInt(defaultDestinationPlaceIdIndex));
                    // NULL columns are passed to the converter as null; whatever it returns for
                    // that, destinationCoordinates may stay null while displayCoordinates may not.
                    LatLng destinationCoordinates = RoomTypeConverters.stringToLatLng(cursor.isNull(destinationCoordinatesIndex) ? null : cursor.getString(destinationCoordinatesIndex));
                    LatLng displayCoordinates = RoomTypeConverters.stringToLatLng(cursor.isNull(displayCoordinatesIndex) ? null : cursor.getString(displayCoordinatesIndex));
                    // A missing display position aborts the whole read with IllegalStateException,
                    // and because success was never marked the transaction is rolled back.
                    if (displayCoordinates == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.");
                    }
                    String name = cursor.getString(nameIndex);
                    String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                    String description = cursor.getString(descriptionIndex);
                    // Both presence fields and the schedule type are read without null checks and
                    // mapped from their stored strings by PlaceDao_Impl's static converters.
                    PlacePresence visibleOnMap = PlaceDao_Impl.stringToPlacePresence(cursor.getString(visibleOnMapIndex));
                    PlacePresence searchable = PlaceDao_Impl.stringToPlacePresence(cursor.getString(searchableIndex));
                    // departmentIds is stored as a single string and converted back into a Set by
                    // RoomTypeConverters; a NULL column is passed on as null.
                    Set departmentIds = RoomTypeConverters.stringToSet(cursor.isNull(departmentIdsIndex) ? null : cursor.getString(departmentIdsIndex));
                    String imageUrl;
                    if (cursor.isNull(imageUrlIndex)) {
                        imageUrl = null;
                    } else {
                        imageUrl = cursor.getString(imageUrlIndex);
                    }
                    WeeklyScheduleType scheduleType = PlaceDao_Impl.stringToWeeklyScheduleType(cursor.getString(scheduleTypeIndex));
                    IndoorMapLocation mapLocation;
                    // The embedded map location is null only when all four of its columns are
                    // NULL; if at least one holds a value, the object is built from all four.
                    if (cursor.isNull(mapSiteIdIndex) && cursor.isNull(mapBuildingIdIndex) && cursor.isNull(mapFloorIdIndex) && cursor.isNull(mapKeyIndex)) {
                        mapLocation = null;
                    } else {
                        mapLocation = new IndoorMapLocation(cursor.getInt(mapSiteIdIndex), cursor.getInt(mapBuildingIdIndex), cursor.getInt(mapFloorIdIndex), cursor.getString(mapKeyIndex));
                    }
                    ActionLink promotedAction;
                    // The promoted action follows the same rule across its seven columns, so a row
                    // with only an icon tint color still yields an ActionLink.
                    if (cursor.isNull(actionLabelIndex) && cursor.isNull(actionShortLabelIndex) && cursor.isNull(actionTypeIndex) && cursor.isNull(actionUrlIndex)
                            && cursor.isNull(actionIconImageUrlIndex) && cursor.isNull(actionIconTintColorIndex) && cursor.isNull(actionVisibilityRuleIndex)) {
                        promotedAction = null;
                    } else {
                        // label and url are read without null checks, unlike the five optional
                        // fields beside them.
                        String label = cursor.getString(actionLabelIndex);
                        String shortLabel = cursor.isNull(actionShortLabelIndex) ? null : cursor.getString(actionShortLabelIndex);
                        String actionType = cursor.isNull(actionTypeIndex) ? null : cursor.getString(actionTypeIndex);
                        String url = cursor.getString(actionUrlIndex);
                        String iconImageUrl = cursor.isNull(actionIconImageUrlIndex) ? null : cursor.getString(actionIconImageUrlIndex);
                        Integer iconTintColor = cursor.isNull(actionIconTintColorIndex) ? null : Integer.valueOf(cursor.getInt(actionIconTintColorIndex));
                        String visibilityRule = cursor.isNull(actionVisibilityRuleIndex) ? null : cursor.getString(actionVisibilityRuleIndex);
                        promotedAction = new ActionLink(label, shortLabel, actionType, url, iconImageUrl, iconTintColor, visibilityRule);
                    }
                    // The mapLocation bundled here is the mapSiteId group, not the indoor display
                    // location.
                    PlaceDetail placeDetail = new PlaceDetail(name, shortName, description, mapLocation, visibleOnMap, searchable, departmentIds, imageUrl,
                            scheduleType, promotedAction);
                    IndoorMapLocation indoorDisplay;
                    // The indoor display location is decided separately from mapLocation, so a
                    // building can have either one, both or neither.
                    if (cursor.isNull(indoorMapSiteIdIndex) && cursor.isNull(indoorMapBuildingIdIndex) && cursor.isNull(indoorMapFloorIdIndex) && cursor.isNull(indoorMapKeyIndex)) {
                        indoorDisplay = null;
                    } else {
                        indoorDisplay = new IndoorMapLocation(cursor.getInt(indoorMapSiteIdIndex), cursor.getInt(indoorMapBuildingIdIndex), cursor.getInt(indoorMapFloorIdIndex), cursor.getString(indoorMapKeyIndex));
                    }
                    // street, city, state and postalCode are read directly; building, floor and
                    // suite are optional and become null when their columns are NULL.
                    String street = cursor.getString(streetIndex);
                    String addressBuilding = cursor.isNull(buildingIndex) ? null : cursor.getString(buildingIndex);
                    String floor = cursor.isNull(floorIndex) ? null : cursor.getString(floorIndex);
                    String suite = cursor.isNull(suiteIndex) ? null : cursor.getString(suiteIndex);
                    String city = cursor.getString(cityIndex);
                    String state = cursor.getString(stateIndex);
                    String postalCode = cursor.getString(postalCodeIndex);
                    StreetAddress streetAddress = new StreetAddress(street, addressBuilding, floor, suite, city, state, postalCode);
                    // The two IndoorMapLocation values end up in different places: mapLocation
                    // inside PlaceDetail, and indoorDisplay directly on the Building.
                    Building building = new Building(id, placeDetail, parentId, mapEnabled, indoorDisplay, defaultMapFloorId, defaultDestinationPlaceId, destinationCoordinates, displayCoordinates,
                            streetAddress);
                    // This id was added in the first scan, so the lookup finds a list for the
                    // first row.
                    ArrayList floors = (ArrayList) floorsByBuildingId.get(cursor.getLong(idIndex));
                    buildingWithFloors = new BuildingWithFloors(building, floors);
                } else {
                    // No rows means no building; null is returned, but the transaction is still
                    // marked successful.
                    buildingWithFloors = null;
                }
                this.dao.database.setTransactionSuccessful();
                return buildingWithFloors;
            } finally {
                // The cursor is closed and the query released before endTransaction in the outer
                // finally, even when building the result throws.
                cursor.close();
                roomSQLiteQuery.release();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
