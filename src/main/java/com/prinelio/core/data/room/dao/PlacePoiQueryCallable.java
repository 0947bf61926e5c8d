/*
 * Runs a prepared Room query and builds at most one Poi from its first row, returning null when
 * there is no row. Plain columns fill a PlaceDetail and the Poi itself. Four embedded groups are
 * rebuilt from their own columns: indoor map location, promoted action, street address and
 * navigation instruction. Text-encoded columns are decoded through RoomTypeConverters and
 * PlaceDao_Impl helpers. The cursor is closed and the query released in finally on every path.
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
import com.prinelio.core.model.db.place.IndoorMapLocation;
import com.prinelio.core.model.db.place.NavigationInstruction;
import com.prinelio.core.model.db.place.PlaceDetail;
import com.prinelio.core.model.db.place.Poi;
import com.prinelio.core.model.db.place.StreetAddress;
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence;
import com.prinelio.core.model.remote.cm.place.hours.WeeklyScheduleType;

import java.util.Set;
import java.util.concurrent.Callable;

public final class PlacePoiQueryCallable implements Callable {
    public final PlaceDao_Impl dao;
    public final RoomSQLiteQuery query;

    public PlacePoiQueryCallable(PlaceDao_Impl placeDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = placeDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        NavigationInstruction navigationInstruction;
        StreetAddress streetAddress;
        IndoorMapLocation indoorMapLocation;
        ActionLink actionLink;
        Poi poi;
        AppDatabase_Impl roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // Every index is resolved by name before any row is read. A query that omits even one
            // of these columns throws here, before moveToFirst is called.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            int displayCoordinatesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayCoordinates");
            int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            int disclaimerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disclaimer");
            int arrivalImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "arrivalImageUrl");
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
            // The prefixes give the embedded fields their own column names.
            // nav_instruction_imageUrl, for example, would otherwise share the name imageUrl with
            // the place's own column.
            int actionLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_label");
            int actionShortLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_shortLabel");
            int actionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_type");
            int actionUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_url");
            int actionIconImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_iconImageUrl");
            int actionIconTintColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_iconTintColor");
            int actionVisibilityRuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_visibilityRule");
            int streetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "street");
            int buildingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "building");
            int floorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "floor");
            int suiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suite");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int postalCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
            int acceptOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nav_instruction_acceptOnly");
            int instructionImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nav_instruction_imageUrl");
            int instructionMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nav_instruction_message");
            int redirectPlaceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nav_instruction_redirectPlaceId");
            // Only the first row is used, and any further rows the query returns are ignored.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                int parentId = cursor.getInt(parentIdIndex);
                // Coordinates are stored as text and parsed by stringToLatLng. If the converter
                // yields null, from a NULL column or otherwise, the row is rejected with
                // IllegalStateException instead of producing a Poi with no coordinates.
                LatLng displayCoordinates = RoomTypeConverters.stringToLatLng(cursor.isNull(displayCoordinatesIndex) ? null : cursor.getString(displayCoordinatesIndex));
                if (displayCoordinates == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.");
                }
                int priority = cursor.getInt(priorityIndex);
                String disclaimer = cursor.isNull(disclaimerIndex) ? null : cursor.getString(disclaimerIndex);
                String arrivalImageUrl = cursor.isNull(arrivalImageUrlIndex) ? null : cursor.getString(arrivalImageUrlIndex);
                // name and description have no isNull guard, unlike shortName and disclaimer, and
                // are treated as required columns.
                String name = cursor.getString(nameIndex);
                String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                String description = cursor.getString(descriptionIndex);
                // visibleOnMap and searchable are stored as text and converted back to
                // PlacePresence by PlaceDao_Impl.placePresenceFromString. scheduleType is
                // converted the same way into WeeklyScheduleType a few lines below.
                PlacePresence visibleOnMap = PlaceDao_Impl.placePresenceFromString(cursor.getString(visibleOnMapIndex));
                PlacePresence searchable = PlaceDao_Impl.placePresenceFromString(cursor.getString(searchableIndex));
                // departmentIds is held in one text column and expanded into a Set by stringToSet.
                // A NULL column is passed to the converter as null.
                Set departmentIds = RoomTypeConverters.stringToSet(cursor.isNull(departmentIdsIndex) ? null : cursor.getString(departmentIdsIndex));
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                WeeklyScheduleType scheduleType = PlaceDao_Impl.weeklyScheduleTypeFromString(cursor.getString(scheduleTypeIndex));
                // Embedded objects are null only when all of their columns are null.
                if (cursor.isNull(mapSiteIdIndex) && cursor.isNull(mapBuildingIdIndex) && cursor.isNull(mapFloorIdIndex) && cursor.isNull(mapKeyIndex)) {
                    indoorMapLocation = null;
                } else {
                    // Once any map column is non-NULL, all four are read without per-column
                    // checks, so the group is expected to be filled together.
                    indoorMapLocation = new IndoorMapLocation(cursor.getInt(mapSiteIdIndex), cursor.getInt(mapBuildingIdIndex), cursor.getInt(mapFloorIdIndex), cursor.getString(mapKeyIndex));
                }
                if (cursor.isNull(actionLabelIndex) && cursor.isNull(actionShortLabelIndex) && cursor.isNull(actionTypeIndex) && cursor.isNull(actionUrlIndex) && cursor.isNull(actionIconImageUrlIndex) && cursor.isNull(actionIconTintColorIndex) && cursor.isNull(actionVisibilityRuleIndex)) {
                    actionLink = null;
                } else {
                    // Inside a present action, label and url are read as required. The other five
                    // fields map NULL to null, so a row with only promoted_action_label and
                    // promoted_action_url set gives an ActionLink with those two values and the
                    // rest null.
                    actionLink = new ActionLink(cursor.getString(actionLabelIndex), cursor.isNull(actionShortLabelIndex) ? null : cursor.getString(actionShortLabelIndex), cursor.isNull(actionTypeIndex) ? null : cursor.getString(actionTypeIndex), cursor.getString(actionUrlIndex), cursor.isNull(actionIconImageUrlIndex) ? null : cursor.getString(actionIconImageUrlIndex), cursor.isNull(actionIconTintColorIndex) ? null : Integer.valueOf(cursor.getInt(actionIconTintColorIndex)), cursor.isNull(actionVisibilityRuleIndex) ? null : cursor.getString(actionVisibilityRuleIndex));
                }
                // The map location and promoted action become part of PlaceDetail, while the
                // address and the navigation instruction are passed straight to Poi below.
                PlaceDetail placeDetail = new PlaceDetail(name, shortName, description, indoorMapLocation, visibleOnMap, searchable, departmentIds, imageUrl, scheduleType, actionLink);
                if (cursor.isNull(streetIndex) && cursor.isNull(buildingIndex) && cursor.isNull(floorIndex) && cursor.isNull(suiteIndex) && cursor.isNull(cityIndex) && cursor.isNull(stateIndex) && cursor.isNull(postalCodeIndex)) {
                    streetAddress = null;
                } else {
                    // Once the address group is present, street, city, state and postalCode are
                    // read as required. building, floor and suite stay optional.
                    streetAddress = new StreetAddress(cursor.getString(streetIndex), cursor.isNull(buildingIndex) ? null : cursor.getString(buildingIndex), cursor.isNull(floorIndex) ? null : cursor.getString(floorIndex), cursor.isNull(suiteIndex) ? null : cursor.getString(suiteIndex), cursor.getString(cityIndex), cursor.getString(stateIndex), cursor.getString(postalCodeIndex));
                }
                if (cursor.isNull(acceptOnlyIndex) && cursor.isNull(instructionImageUrlIndex) && cursor.isNull(instructionMessageIndex) && cursor.isNull(redirectPlaceIdIndex)) {
                    navigationInstruction = null;
                } else {
                    // acceptOnly is stored as an integer and read as a boolean from any non-zero
                    // value: 1 gives true and 0 gives false. redirectPlaceId is boxed, so a NULL
                    // stays null rather than becoming a number.
                    navigationInstruction = new NavigationInstruction(cursor.getInt(acceptOnlyIndex) != 0, cursor.isNull(instructionImageUrlIndex) ? null : cursor.getString(instructionImageUrlIndex), cursor.isNull(instructionMessageIndex) ? null : cursor.getString(instructionMessageIndex), cursor.isNull(redirectPlaceIdIndex) ? null : Integer.valueOf(cursor.getInt(redirectPlaceIdIndex)));
                }
                // id, parentId and priority are read as plain ints without null checks. Poi
                // combines them with the coordinates, detail, address, disclaimer, instruction and
                // arrival image.
                poi = new Poi(id, placeDetail, parentId, displayCoordinates, streetAddress, priority, disclaimer, navigationInstruction, arrivalImageUrl);
            } else {
                // An empty result produces null rather than an exception, so callers must handle
                // the case where no place was found.
                poi = null;
            }
            return poi;
        } finally {
            cursor.close();
            // release hands the RoomSQLiteQuery back to Room's pool, so this query object must not
            // be run again after call returns.
            roomSQLiteQuery.release();
        }
    }
}
