/*
 * Reads the first row of a place query into a Poi, or returns null when no row matches. call
 * resolves every column index by name and reads the flat columns. It rebuilds the embedded indoor
 * map location, promoted action link, street address and navigation instruction from their grouped
 * or prefixed columns. It puts the map location and action link into a PlaceDetail and wraps
 * everything in a Poi. The cursor is closed and the query released on every path.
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

public final class PoiQueryCallable implements Callable {
    public final PlaceDao_Impl dao;
    /**
     * call releases this query, so each instance serves one run.
     */
    public final RoomSQLiteQuery query;

    public PoiQueryCallable(PlaceDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // These are declared up front because each is set in one branch of an if and then passed
        // on.
        NavigationInstruction navigationInstruction;
        ActionLink actionLink;
        IndoorMapLocation indoorMapLocation;
        StreetAddress streetAddress;
        Poi poi;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Any lookup throws when the result lacks that column, so the statement must select
            // every column listed here, including the prefixed embedded ones.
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
            int navAcceptOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nav_instruction_acceptOnly");
            int navImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nav_instruction_imageUrl");
            int navMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nav_instruction_message");
            int navRedirectPlaceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nav_instruction_redirectPlaceId");
            // Only the first row is used; further matches are ignored.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                // parentId and priority are read directly as non-null integers.
                int parentId = cursor.getInt(parentIdIndex);
                // Coordinates are stored as text and parsed by the type converter; a null result
                // stops the read with IllegalStateException.
                LatLng displayCoordinates = RoomTypeConverters.stringToLatLng(cursor.isNull(displayCoordinatesIndex) ? null : cursor.getString(displayCoordinatesIndex));
                if (displayCoordinates == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.");
                }
                int priority = cursor.getInt(priorityIndex);
                String disclaimer = cursor.isNull(disclaimerIndex) ? null : cursor.getString(disclaimerIndex);
                String arrivalImageUrl = cursor.isNull(arrivalImageUrlIndex) ? null : cursor.getString(arrivalImageUrlIndex);
                // name and description are read without an isNull check, unlike shortName.
                String name = cursor.getString(nameIndex);
                String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                String description = cursor.getString(descriptionIndex);
                // visibleOnMap, searchable and scheduleType are read without a null check and
                // mapped to PlacePresence and WeeklyScheduleType values by PlaceDao_Impl's static
                // helpers.
                PlacePresence visibleOnMap = PlaceDao_Impl.stringToPresence(cursor.getString(visibleOnMapIndex));
                PlacePresence searchable = PlaceDao_Impl.stringToPresence(cursor.getString(searchableIndex));
                // departmentIds may be NULL, in which case null is handed to the set converter.
                Set departmentIds = RoomTypeConverters.stringToSet(cursor.isNull(departmentIdsIndex) ? null : cursor.getString(departmentIdsIndex));
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                WeeklyScheduleType scheduleType = PlaceDao_Impl.stringToScheduleType(cursor.getString(scheduleTypeIndex));
                // An embedded group is present unless all of its columns are NULL. A single
                // non-null column, such as mapKey, is enough to build an IndoorMapLocation from
                // all four.
                if (cursor.isNull(mapSiteIdIndex) && cursor.isNull(mapBuildingIdIndex) && cursor.isNull(mapFloorIdIndex) && cursor.isNull(mapKeyIndex)) {
                    indoorMapLocation = null;
                } else {
                    // The site, building and floor ids are read as ints and the key as a string,
                    // in that constructor order.
                    indoorMapLocation = new IndoorMapLocation(cursor.getInt(mapSiteIdIndex), cursor.getInt(mapBuildingIdIndex), cursor.getInt(mapFloorIdIndex), cursor.getString(mapKeyIndex));
                }
                // The same rule applies to the seven promoted_action columns: only an all-NULL
                // group yields no ActionLink. Otherwise label and url are read directly, the other
                // values keep NULL as null, and the tint color is boxed as an Integer.
                if (cursor.isNull(actionLabelIndex) && cursor.isNull(actionShortLabelIndex) && cursor.isNull(actionTypeIndex)
                        && cursor.isNull(actionUrlIndex) && cursor.isNull(actionIconImageUrlIndex) && cursor.isNull(actionIconTintColorIndex)
                        && cursor.isNull(actionVisibilityRuleIndex)) {
                    actionLink = null;
                } else {
                    actionLink = new ActionLink(cursor.getString(actionLabelIndex), cursor.isNull(actionShortLabelIndex) ? null : cursor.getString(actionShortLabelIndex), cursor.isNull(actionTypeIndex) ? null : cursor.getString(actionTypeIndex), cursor.getString(actionUrlIndex), cursor.isNull(actionIconImageUrlIndex) ? null : cursor.getString(actionIconImageUrlIndex), cursor.isNull(actionIconTintColorIndex) ? null : Integer.valueOf(cursor.getInt(actionIconTintColorIndex)), cursor.isNull(actionVisibilityRuleIndex) ? null : cursor.getString(actionVisibilityRuleIndex));
                }
                // The indoor map location and the action link built above go into the detail, so
                // both must be settled before this line.
                PlaceDetail placeDetail = new PlaceDetail(name, shortName, description, indoorMapLocation, visibleOnMap, searchable, departmentIds, imageUrl, scheduleType, actionLink);
                // Address columns follow the same all-NULL rule. When any is set, street, city,
                // state and postalCode are read without null checks, while building, floor and
                // suite may stay null.
                if (cursor.isNull(streetIndex) && cursor.isNull(buildingIndex) && cursor.isNull(floorIndex)
                        && cursor.isNull(suiteIndex) && cursor.isNull(cityIndex) && cursor.isNull(stateIndex)
                        && cursor.isNull(postalCodeIndex)) {
                    streetAddress = null;
                } else {
                    streetAddress = new StreetAddress(cursor.getString(streetIndex), cursor.isNull(buildingIndex) ? null : cursor.getString(buildingIndex), cursor.isNull(floorIndex) ? null : cursor.getString(floorIndex), cursor.isNull(suiteIndex) ? null : cursor.getString(suiteIndex), cursor.getString(cityIndex), cursor.getString(stateIndex), cursor.getString(postalCodeIndex));
                }
                // For the navigation instruction, a non-zero acceptOnly becomes true, and the
                // redirect place id is boxed so a NULL column stays null.
                if (cursor.isNull(navAcceptOnlyIndex) && cursor.isNull(navImageUrlIndex) && cursor.isNull(navMessageIndex) && cursor.isNull(navRedirectPlaceIdIndex)) {
                    navigationInstruction = null;
                } else {
                    navigationInstruction = new NavigationInstruction(cursor.getInt(navAcceptOnlyIndex) != 0, cursor.isNull(navImageUrlIndex) ? null : cursor.getString(navImageUrlIndex), cursor.isNull(navMessageIndex) ? null : cursor.getString(navMessageIndex), cursor.isNull(navRedirectPlaceIdIndex) ? null : Integer.valueOf(cursor.getInt(navRedirectPlaceIdIndex)));
                }
                // Argument order differs from the column order: the detail comes second and
                // parentId third.
                poi = new Poi(id, placeDetail, parentId, displayCoordinates, streetAddress, priority, disclaimer, navigationInstruction, arrivalImageUrl);
            } else {
                poi = null;
            }
            return poi;
        } finally {
            // This runs on success, on a missing column and on a converter failure, so the cursor
            // is closed and the pooled query returned every time.
            cursor.close();
            this.query.release();
        }
    }
}
