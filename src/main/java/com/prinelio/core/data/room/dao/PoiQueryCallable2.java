/*
 * Reads the first row of a place query into a Poi, rebuilding nested objects from flattened
 * columns. The indoor map location, promoted action link, street address and navigation
 * instruction each come from their own column group. Coordinates and department ids pass through
 * RoomTypeConverters, and the presence flags and schedule type pass through PlaceDao_Impl helpers.
 * A missing coordinate value throws, an empty result yields null, and the cursor and query are
 * released in finally on every path.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.gms.maps.model.LatLng;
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

public final class PoiQueryCallable2 implements Callable<Poi> {
    public final RoomSQLiteQuery query;
    public final PlaceDao_Impl dao;

    public PoiQueryCallable2(PlaceDao_Impl placeDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = placeDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public Poi call() {
        Poi poi;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // All 36 column indexes are resolved by name before the cursor moves. A query lacking
            // any of them throws here, before any row is read.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int parentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            int displayCoordinatesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "displayCoordinates");
            int priorityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            int disclaimerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "disclaimer");
            int arrivalImageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "arrivalImageUrl");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int shortNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shortName");
            int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int visibleOnMapColumn = CursorUtil.getColumnIndexOrThrow(cursor, "visibleOnMap");
            int searchableColumn = CursorUtil.getColumnIndexOrThrow(cursor, "searchable");
            int departmentIdsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "departmentIds");
            int imageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int scheduleTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleType");
            int mapSiteIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mapSiteId");
            int mapBuildingIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mapBuildingId");
            int mapFloorIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mapFloorId");
            int mapKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mapKey");
            // Columns prefixed promoted_action_ feed the ActionLink, and those prefixed
            // nav_instruction_ feed the NavigationInstruction. The street to postalCode columns
            // feed the StreetAddress.
            int actionLabelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_label");
            int actionShortLabelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_shortLabel");
            int actionTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_type");
            int actionUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_url");
            int actionIconImageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_iconImageUrl");
            int actionIconTintColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_iconTintColor");
            int actionVisibilityRuleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_visibilityRule");
            int streetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "street");
            int buildingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "building");
            int floorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "floor");
            int suiteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "suite");
            int cityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int stateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int postalCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
            int navAcceptOnlyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nav_instruction_acceptOnly");
            int navImageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nav_instruction_imageUrl");
            int navMessageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nav_instruction_message");
            int navRedirectPlaceIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nav_instruction_redirectPlaceId");
            // Only the first row is mapped; later rows are ignored.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idColumn);
                int parentId = cursor.getInt(parentIdColumn);
                // A NULL column is passed to the converter as null rather than read with
                // getString. Any null that comes back is then rejected, so a Poi is never built
                // without coordinates.
                LatLng displayCoordinates = RoomTypeConverters.stringToLatLng(cursor.isNull(displayCoordinatesColumn) ? null : cursor.getString(displayCoordinatesColumn));
                if (displayCoordinates == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.");
                }
                int priority = cursor.getInt(priorityColumn);
                // Columns guarded with isNull map NULL to a Java null. Columns read without a
                // guard, such as name and description, are treated as required by this mapping.
                String disclaimer = cursor.isNull(disclaimerColumn) ? null : cursor.getString(disclaimerColumn);
                String arrivalImageUrl = cursor.isNull(arrivalImageUrlColumn) ? null : cursor.getString(arrivalImageUrlColumn);
                String name = cursor.getString(nameColumn);
                String shortName = cursor.isNull(shortNameColumn) ? null : cursor.getString(shortNameColumn);
                String description = cursor.getString(descriptionColumn);
                // Both presence values and the schedule type are read unguarded and turned into
                // enums by PlaceDao_Impl helpers.
                PlacePresence visibleOnMap = PlaceDao_Impl.toPlacePresence(cursor.getString(visibleOnMapColumn));
                PlacePresence searchable = PlaceDao_Impl.toPlacePresence(cursor.getString(searchableColumn));
                // The department ids are stored as one string and converted into a Set, and a NULL
                // column is passed to the converter as null.
                Set departmentIds = RoomTypeConverters.stringToSet(cursor.isNull(departmentIdsColumn) ? null : cursor.getString(departmentIdsColumn));
                String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                WeeklyScheduleType scheduleType = PlaceDao_Impl.toWeeklyScheduleType(cursor.getString(scheduleTypeColumn));
                // Embedded objects are null only when all of their columns are null.
                IndoorMapLocation location;
                // If even one of the four map columns holds a value, an IndoorMapLocation is
                // built. The remaining columns are then read as they are. For example, a row with
                // only mapSiteId set still yields a location.
                if (cursor.isNull(mapSiteIdColumn) && cursor.isNull(mapBuildingIdColumn) && cursor.isNull(mapFloorIdColumn) && cursor.isNull(mapKeyColumn)) {
                    location = null;
                } else {
                    location = new IndoorMapLocation(cursor.getInt(mapSiteIdColumn), cursor.getInt(mapBuildingIdColumn), cursor.getInt(mapFloorIdColumn), cursor.getString(mapKeyColumn));
                }
                ActionLink promotedAction;
                // In a non-empty group, label and url are read without a null guard, while the
                // other five action fields become null one by one.
                if (cursor.isNull(actionLabelColumn) && cursor.isNull(actionShortLabelColumn) && cursor.isNull(actionTypeColumn)
                        && cursor.isNull(actionUrlColumn) && cursor.isNull(actionIconImageUrlColumn) && cursor.isNull(actionIconTintColorColumn) && cursor.isNull(actionVisibilityRuleColumn)) {
                    promotedAction = null;
                } else {
                    String label = cursor.getString(actionLabelColumn);
                    String shortLabel = cursor.isNull(actionShortLabelColumn) ? null : cursor.getString(actionShortLabelColumn);
                    String type = cursor.isNull(actionTypeColumn) ? null : cursor.getString(actionTypeColumn);
                    String url = cursor.getString(actionUrlColumn);
                    String iconImageUrl = cursor.isNull(actionIconImageUrlColumn) ? null : cursor.getString(actionIconImageUrlColumn);
                    // The tint color is boxed, so a NULL column gives a null Integer rather than a
                    // number.
                    Integer iconTintColor = cursor.isNull(actionIconTintColorColumn) ? null : Integer.valueOf(cursor.getInt(actionIconTintColorColumn));
                    String visibilityRule = cursor.isNull(actionVisibilityRuleColumn) ? null : cursor.getString(actionVisibilityRuleColumn);
                    promotedAction = new ActionLink(label, shortLabel, type, url, iconImageUrl, iconTintColor, visibilityRule);
                }
                // The location and promoted action built above go inside PlaceDetail, not directly
                // into Poi.
                PlaceDetail detail = new PlaceDetail(name, shortName, description, location, visibleOnMap, searchable, departmentIds, imageUrl, scheduleType,
                        promotedAction);
                StreetAddress address;
                // In a non-empty address group, street, city, state and postal code are read
                // unguarded, while building, floor and suite may each be null.
                if (cursor.isNull(streetColumn) && cursor.isNull(buildingColumn) && cursor.isNull(floorColumn)
                        && cursor.isNull(suiteColumn) && cursor.isNull(cityColumn) && cursor.isNull(stateColumn) && cursor.isNull(postalCodeColumn)) {
                    address = null;
                } else {
                    String street = cursor.getString(streetColumn);
                    String building = cursor.isNull(buildingColumn) ? null : cursor.getString(buildingColumn);
                    String floor = cursor.isNull(floorColumn) ? null : cursor.getString(floorColumn);
                    String suite = cursor.isNull(suiteColumn) ? null : cursor.getString(suiteColumn);
                    String city = cursor.getString(cityColumn);
                    String state = cursor.getString(stateColumn);
                    String postalCode = cursor.getString(postalCodeColumn);
                    address = new StreetAddress(street, building, floor, suite, city, state, postalCode);
                }
                NavigationInstruction instruction;
                if (cursor.isNull(navAcceptOnlyColumn) && cursor.isNull(navImageUrlColumn) && cursor.isNull(navMessageColumn) && cursor.isNull(navRedirectPlaceIdColumn)) {
                    instruction = null;
                } else {
                    // acceptOnly is stored as an integer, and any nonzero value reads as true. For
                    // example, 1 gives true and 0 gives false.
                    boolean acceptOnly = cursor.getInt(navAcceptOnlyColumn) != 0;
                    String navImageUrl = cursor.isNull(navImageUrlColumn) ? null : cursor.getString(navImageUrlColumn);
                    String message = cursor.isNull(navMessageColumn) ? null : cursor.getString(navMessageColumn);
                    // The redirect id is boxed the same way, so NULL stays null instead of
                    // becoming a number.
                    Integer redirectPlaceId = cursor.isNull(navRedirectPlaceIdColumn) ? null : Integer.valueOf(cursor.getInt(navRedirectPlaceIdColumn));
                    instruction = new NavigationInstruction(acceptOnly, navImageUrl, message, redirectPlaceId);
                }
                // The coordinates, address, instruction and arrival image sit on Poi alongside the
                // PlaceDetail.
                poi = new Poi(id, detail, parentId, displayCoordinates, address, priority, disclaimer, instruction, arrivalImageUrl);
            } else {
                poi = null;
            }
        } finally {
            // Cleanup runs after both a successful mapping and a thrown exception, such as the
            // missing-coordinates error.
            cursor.close();
            this.query.release();
        }
        return poi;
    }
}
