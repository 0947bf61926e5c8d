/*
 * Runs an already bound Room query against the place DAO's database and maps the first result row
 * into a Building, returning null when no row comes back. Column positions are looked up by name
 * once, and then each nested value is rebuilt: a PlaceDetail with its own indoor location and
 * promoted action, a second indoor display location, and a street address. An embedded group
 * becomes null only when every one of its columns is null. The cursor is closed and the query
 * released on both the success and the failure path, so each instance serves a single call.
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

public final class BuildingQueryCallable implements Callable {
    /**
     * Only its database field is used, as the connection the query runs on.
     */
    public final PlaceDao_Impl placeDao;
    /**
     * Prepared and bound by whoever builds this callable; call releases it back to Room when it
     * finishes.
     */
    public final RoomSQLiteQuery query;

    public BuildingQueryCallable(PlaceDao_Impl placeDao, RoomSQLiteQuery query) {
        this.placeDao = placeDao;
        this.query = query;
    }

    @Override
    public Object call() {
        AppDatabase_Impl database = this.placeDao.database;
        Cursor cursor = DBUtil.query(database, this.query, false);
        try {
            // Each index is resolved by column name before any row is read; getColumnIndexOrThrow
            // throws when a name is absent, and the catch block below then closes the cursor and
            // releases the query.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int parentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            int mapEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mapEnabled");
            int defaultMapFloorIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultMapFloorId");
            int defaultDestinationPlaceIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultDestinationPlaceId");
            int destinationCoordinatesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "destinationCoordinates");
            int displayCoordinatesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "displayCoordinates");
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
            int actionLabelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_label");
            int actionShortLabelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_shortLabel");
            int actionTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_type");
            int actionUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_url");
            int actionIconImageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_iconImageUrl");
            int actionIconTintColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_iconTintColor");
            int actionVisibilityRuleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_visibilityRule");
            int displaySiteIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "indoorDisplay_mapSiteId");
            int displayBuildingIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "indoorDisplay_mapBuildingId");
            int displayFloorIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "indoorDisplay_mapFloorId");
            int displayMapKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "indoorDisplay_mapKey");
            int streetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "street");
            int buildingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "building");
            int floorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "floor");
            int suiteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "suite");
            int cityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int stateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int postalCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
            // Stays null when the cursor is empty; only the first row is read and any further rows
            // are ignored.
            Building building = null;
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idColumn);
                int parentId = cursor.getInt(parentIdColumn);
                boolean mapEnabled = false;
                // SQLite keeps booleans as integers, so any nonzero value, such as 1 or 2, reads
                // as true and 0 reads as false.
                if (cursor.getInt(mapEnabledColumn) != 0) {
                    mapEnabled = true;
                }
                // Nullable numbers are checked with isNull first, so a missing value stays null
                // instead of being read as a number.
                Integer defaultMapFloorId = cursor.isNull(defaultMapFloorIdColumn) ? null : Integer.valueOf(cursor.getInt(defaultMapFloorIdColumn));
                Integer defaultDestinationPlaceId = cursor.isNull(defaultDestinationPlaceIdColumn) ? null : Integer.valueOf(cursor.getInt(defaultDestinationPlaceIdColumn));
                // Coordinates are stored as text and parsed by RoomTypeConverters.stringToLatLng;
                // a null column is handed to the converter as null.
                LatLng destinationCoordinates = RoomTypeConverters.stringToLatLng(cursor.isNull(destinationCoordinatesColumn) ? null : cursor.getString(destinationCoordinatesColumn));
                LatLng displayCoordinates = RoomTypeConverters.stringToLatLng(cursor.isNull(displayCoordinatesColumn) ? null : cursor.getString(displayCoordinatesColumn));
                // Display coordinates are required: if the converter yields null, the row is
                // rejected with IllegalStateException, while destination coordinates may stay
                // null.
                if (displayCoordinates != null) {
                    String name = cursor.getString(nameColumn);
                    String shortName = cursor.isNull(shortNameColumn) ? null : cursor.getString(shortNameColumn);
                    String description = cursor.getString(descriptionColumn);
                    // These two presence values and the schedule type are read without a null
                    // check and converted by PlaceDao_Impl helpers.
                    PlacePresence visibleOnMap = PlaceDao_Impl.stringToPlacePresence(cursor.getString(visibleOnMapColumn));
                    PlacePresence searchable = PlaceDao_Impl.stringToPlacePresence(cursor.getString(searchableColumn));
                    Set departmentIds = RoomTypeConverters.stringToSet(cursor.isNull(departmentIdsColumn) ? null : cursor.getString(departmentIdsColumn));
                    String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                    WeeklyScheduleType scheduleType = PlaceDao_Impl.stringToWeeklyScheduleType(cursor.getString(scheduleTypeColumn));
                    // An embedded location is built when at least one of its four map columns is
                    // non-null; for example, mapSiteId 3 with the rest null still produces an
                    // IndoorMapLocation, and only all four null gives null.
                    IndoorMapLocation indoorMapLocation = (cursor.isNull(mapSiteIdColumn) && cursor.isNull(mapBuildingIdColumn) && cursor.isNull(mapFloorIdColumn) && cursor.isNull(mapKeyColumn)) ? null : new IndoorMapLocation(cursor.getInt(mapSiteIdColumn), cursor.getInt(mapBuildingIdColumn), cursor.getInt(mapFloorIdColumn), cursor.getString(mapKeyColumn));
                    // The promoted action follows the same all-null rule across its seven prefixed
                    // columns; inside it, label and url are read directly, the other five map a
                    // null column to null, and the tint color is boxed as an Integer.
                    ActionLink actionLink = (cursor.isNull(actionLabelColumn) && cursor.isNull(actionShortLabelColumn) && cursor.isNull(actionTypeColumn) && cursor.isNull(actionUrlColumn) && cursor.isNull(actionIconImageUrlColumn) && cursor.isNull(actionIconTintColorColumn) && cursor.isNull(actionVisibilityRuleColumn)) ? null : new ActionLink(cursor.getString(actionLabelColumn), cursor.isNull(actionShortLabelColumn) ? null : cursor.getString(actionShortLabelColumn), cursor.isNull(actionTypeColumn) ? null : cursor.getString(actionTypeColumn), cursor.getString(actionUrlColumn), cursor.isNull(actionIconImageUrlColumn) ? null : cursor.getString(actionIconImageUrlColumn), cursor.isNull(actionIconTintColorColumn) ? null : Integer.valueOf(cursor.getInt(actionIconTintColorColumn)), cursor.isNull(actionVisibilityRuleColumn) ? null : cursor.getString(actionVisibilityRuleColumn));
                    PlaceDetail placeDetail = new PlaceDetail(name, shortName, description, indoorMapLocation, visibleOnMap, searchable, departmentIds, imageUrl, scheduleType, actionLink);
                    // A second location, from the indoorDisplay_ columns, belongs to the Building
                    // itself and is separate from the location held in PlaceDetail.
                    IndoorMapLocation displayLocation = (cursor.isNull(displaySiteIdColumn) && cursor.isNull(displayBuildingIdColumn) && cursor.isNull(displayFloorIdColumn) && cursor.isNull(displayMapKeyColumn)) ? null : new IndoorMapLocation(cursor.getInt(displaySiteIdColumn), cursor.getInt(displayBuildingIdColumn), cursor.getInt(displayFloorIdColumn), cursor.getString(displayMapKeyColumn));
                    // The street address is always built, unlike the embedded groups: street,
                    // city, state and postal code are read directly, while building, floor and
                    // suite may be null.
                    String street = cursor.getString(streetColumn);
                    String buildingName = cursor.isNull(buildingColumn) ? null : cursor.getString(buildingColumn);
                    String floor = cursor.isNull(floorColumn) ? null : cursor.getString(floorColumn);
                    String suite = null;
                    if (!cursor.isNull(suiteColumn)) {
                        suite = cursor.getString(suiteColumn);
                    }
                    StreetAddress streetAddress = new StreetAddress(street, buildingName, floor, suite, cursor.getString(cityColumn), cursor.getString(stateColumn), cursor.getString(postalCodeColumn));
                    // Combines the shared place detail with the fields that only a building
                    // carries.
                    building = new Building(id, placeDetail, parentId, mapEnabled, displayLocation, defaultMapFloorId, defaultDestinationPlaceId, destinationCoordinates, displayCoordinates, streetAddress);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.");
                }
            }
            // The success path closes the cursor and releases the query before returning; the
            // catch block does the same and rethrows, so a failure leaves neither open.
            cursor.close();
            this.query.release();
            return building;
        } catch (Throwable th) {
            cursor.close();
            this.query.release();
            throw th;
        }
    }
}
