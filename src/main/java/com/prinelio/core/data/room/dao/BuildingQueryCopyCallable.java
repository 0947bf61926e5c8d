/*
 * Executes a prepared Room query through a PlaceDao_Impl's database and maps each returned row to
 * a Building. The column positions are resolved by name before any row is read. Each pass of the
 * loop then reads one row into nested objects: a PlaceDetail with optional map location and
 * promoted action, an optional indoor display location and an address. These are combined into a
 * Building stored at the next array slot. The finally block closes the cursor and releases the
 * statement on every exit path, so the statement cannot serve a second call.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.gms.maps.model.LatLng;
import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.place.Building;
import com.prinelio.core.model.db.place.IndoorMapLocation;
import com.prinelio.core.model.db.place.PlaceDetail;
import com.prinelio.core.model.db.place.StreetAddress;
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence;
import com.prinelio.core.model.remote.cm.place.hours.WeeklyScheduleType;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Produces a complete array of Building objects rather than exposing the cursor to callers.
 */
public final class BuildingQueryCopyCallable implements Callable<Building[]> {
    /**
     * Query run by call(); released once call() finishes, successfully or not.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Referenced only for its database.
     */
    public final PlaceDao_Impl dao;

    /**
     * Only stores the two references; the query is not run here.
     */
    public BuildingQueryCopyCallable(PlaceDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Throws if a required column is absent or a row lacks display coordinates, and in both cases
     * returns no partial array.
     */
    @Override // java.util.concurrent.Callable
    public Building[] call() {
        AppDatabase_Impl database = this.dao.database;
        RoomSQLiteQuery statement = this.statement;
        // With the copy flag set to false, DBUtil returns the cursor from the query directly.
        Cursor cursor = DBUtil.query(database, statement, false);
        try {
            // getColumnIndexOrThrow fails fast when the result has no column of that name, so
            // every selected column, including the prefixed embedded ones, must be present in the
            // query.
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
            int actionLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_label");
            int actionShortLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_shortLabel");
            int actionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_type");
            int actionUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_url");
            int actionIconImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_iconImageUrl");
            int actionIconTintColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_iconTintColor");
            int actionVisibilityRuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_visibilityRule");
            int displayMapSiteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "indoorDisplay_mapSiteId");
            int displayMapBuildingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "indoorDisplay_mapBuildingId");
            int displayMapFloorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "indoorDisplay_mapFloorId");
            int displayMapKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "indoorDisplay_mapKey");
            int streetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "street");
            int buildingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "building");
            int floorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "floor");
            int suiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suite");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int postalCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
            // Row count fixes the array length in advance, and i advances once per mapped row.
            // Zero rows give an empty array.
            Building[] buildings = new Building[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int parentId = cursor.getInt(parentIdIndex);
                // Stored as an integer: 0 becomes false and any other value, such as 1 or 5,
                // becomes true.
                boolean mapEnabled = cursor.getInt(mapEnabledIndex) != 0;
                Integer defaultMapFloorId;
                // An isNull check precedes each nullable integer read, turning SQL NULL into a
                // Java null.
                if (cursor.isNull(defaultMapFloorIdIndex)) {
                    defaultMapFloorId = null;
                } else {
                    defaultMapFloorId = Integer.valueOf(cursor.getInt(defaultMapFloorIdIndex));
                }
                Integer defaultDestinationPlaceId = cursor.isNull(defaultDestinationPlaceIdIndex) ? null : Integer.valueOf(cursor.getInt(defaultDestinationPlaceIdIndex));
                // Coordinate text is decoded by RoomTypeConverters.toLatLng, which receives null
                // when the column is NULL.
                LatLng destinationCoordinates = RoomTypeConverters.toLatLng(cursor.isNull(destinationCoordinatesIndex) ? null : cursor.getString(destinationCoordinatesIndex));
                LatLng displayCoordinates = RoomTypeConverters.toLatLng(cursor.isNull(displayCoordinatesIndex) ? null : cursor.getString(displayCoordinatesIndex));
                // A null display coordinate aborts the whole call with IllegalStateException; the
                // finally clause still closes the cursor and releases the statement.
                if (displayCoordinates == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.");
                }
                // name and description are read with no NULL guard, while shortName and imageUrl
                // are guarded.
                String name = cursor.getString(nameIndex);
                String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                String description = cursor.getString(descriptionIndex);
                // String columns are turned into PlacePresence and WeeklyScheduleType values by
                // PlaceDao_Impl helpers.
                PlacePresence visibleOnMap = PlaceDao_Impl.toPlacePresence(cursor.getString(visibleOnMapIndex));
                PlacePresence searchable = PlaceDao_Impl.toPlacePresence(cursor.getString(searchableIndex));
                // RoomTypeConverters.toStringSet decodes the department ids from one text column.
                Set<String> departmentIds = RoomTypeConverters.toStringSet(cursor.isNull(departmentIdsIndex) ? null : cursor.getString(departmentIdsIndex));
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                WeeklyScheduleType scheduleType = PlaceDao_Impl.toWeeklyScheduleType(cursor.getString(scheduleTypeIndex));
                IndoorMapLocation mapLocation;
                // No map location is created only when site, building, floor and key are all NULL.
                // A single non-null column, such as mapFloorId, is enough to build one, and the
                // integer ids are then read unguarded.
                if (cursor.isNull(mapSiteIdIndex) && cursor.isNull(mapBuildingIdIndex) && cursor.isNull(mapFloorIdIndex) && cursor.isNull(mapKeyIndex)) {
                    mapLocation = null;
                } else {
                    int mapSiteId = cursor.getInt(mapSiteIdIndex);
                    int mapBuildingId = cursor.getInt(mapBuildingIdIndex);
                    int mapFloorId = cursor.getInt(mapFloorIdIndex);
                    mapLocation = new IndoorMapLocation(mapSiteId, mapBuildingId, mapFloorId, cursor.getString(mapKeyIndex));
                }
                ActionLink promotedAction;
                // Seven promoted_action_ columns must all be NULL for the action to be null.
                // Otherwise an ActionLink is created, with label and url read without NULL checks.
                if (cursor.isNull(actionLabelIndex) && cursor.isNull(actionShortLabelIndex) && cursor.isNull(actionTypeIndex) && cursor.isNull(actionUrlIndex) && cursor.isNull(actionIconImageUrlIndex) && cursor.isNull(actionIconTintColorIndex) && cursor.isNull(actionVisibilityRuleIndex)) {
                    promotedAction = null;
                } else {
                    String label = cursor.getString(actionLabelIndex);
                    String shortLabel = cursor.isNull(actionShortLabelIndex) ? null : cursor.getString(actionShortLabelIndex);
                    String type = cursor.isNull(actionTypeIndex) ? null : cursor.getString(actionTypeIndex);
                    String url = cursor.getString(actionUrlIndex);
                    String iconImageUrl = cursor.isNull(actionIconImageUrlIndex) ? null : cursor.getString(actionIconImageUrlIndex);
                    Integer iconTintColor = cursor.isNull(actionIconTintColorIndex) ? null : Integer.valueOf(cursor.getInt(actionIconTintColorIndex));
                    String visibilityRule = cursor.isNull(actionVisibilityRuleIndex) ? null : cursor.getString(actionVisibilityRuleIndex);
                    promotedAction = new ActionLink(label, shortLabel, type, url, iconImageUrl, iconTintColor, visibilityRule);
                }
                // The descriptive fields and the two optional objects above are wrapped into one
                // PlaceDetail.
                PlaceDetail placeDetail = new PlaceDetail(name, shortName, description, mapLocation, visibleOnMap, searchable, departmentIds, imageUrl, scheduleType, promotedAction);
                IndoorMapLocation indoorDisplay;
                // Same all-NULL rule on the indoorDisplay_ columns, producing a location separate
                // from the one in PlaceDetail.
                if (cursor.isNull(displayMapSiteIdIndex) && cursor.isNull(displayMapBuildingIdIndex) && cursor.isNull(displayMapFloorIdIndex) && cursor.isNull(displayMapKeyIndex)) {
                    indoorDisplay = null;
                } else {
                    int displayMapSiteId = cursor.getInt(displayMapSiteIdIndex);
                    int displayMapBuildingId = cursor.getInt(displayMapBuildingIdIndex);
                    int displayMapFloorId = cursor.getInt(displayMapFloorIdIndex);
                    indoorDisplay = new IndoorMapLocation(displayMapSiteId, displayMapBuildingId, displayMapFloorId, cursor.getString(displayMapKeyIndex));
                }
                // Every row gets a StreetAddress. street, city, state and postalCode are read
                // directly, and building, floor and suite fall back to null.
                StreetAddress streetAddress = new StreetAddress(cursor.getString(streetIndex), cursor.isNull(buildingIndex) ? null : cursor.getString(buildingIndex), cursor.isNull(floorIndex) ? null : cursor.getString(floorIndex), cursor.isNull(suiteIndex) ? null : cursor.getString(suiteIndex), cursor.getString(cityIndex), cursor.getString(stateIndex), cursor.getString(postalCodeIndex));
                // Constructor order: id, PlaceDetail, parentId, mapEnabled, indoorDisplay,
                // defaultMapFloorId, defaultDestinationPlaceId, destination then display
                // coordinates, address.
                buildings[i] = new Building(id, placeDetail, parentId, mapEnabled, indoorDisplay, defaultMapFloorId, defaultDestinationPlaceId, destinationCoordinates, displayCoordinates, streetAddress);
                i++;
            }
            return buildings;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
