/*
 * Loads one Site from the place DAO's database by reading the first row of a Room query and
 * rebuilding the nested model from flat columns. The row yields a PlaceDetail, with an optional
 * indoor map location and an optional promoted action, plus a street address, an optional geofence
 * and a geo translation. Enum columns go through PlaceDao_Impl's string converters, and
 * coordinates, lists and sets go through RoomTypeConverters. The result is null when no row
 * matches, and the cursor and pooled query are released on every path, including when a conversion
 * throws.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.gms.maps.model.LatLng;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.place.GeoTranslation;
import com.prinelio.core.model.db.place.IndoorMapLocation;
import com.prinelio.core.model.db.place.PlaceDetail;
import com.prinelio.core.model.db.place.Site;
import com.prinelio.core.model.db.place.SiteGeofence;
import com.prinelio.core.model.db.place.StreetAddress;
import com.prinelio.core.model.remote.cm.place.detail.ParkingType;
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence;
import com.prinelio.core.model.remote.cm.place.detail.SiteType;
import com.prinelio.core.model.remote.cm.place.hours.WeeklyScheduleType;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class SiteQueryCallable implements Callable<Site> {
    public final PlaceDao_Impl placeDao;
    public final RoomSQLiteQuery query;

    public SiteQueryCallable(PlaceDao_Impl placeDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.placeDao = placeDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Site call() {
        // The query is kept in a local so the finally block releases exactly the object that was
        // run.
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursor = DBUtil.query(this.placeDao.database, roomSQLiteQuery, false);
        Site site = null;
        try {
            // All 47 column indexes are resolved by name before any row is read. If a column is
            // missing, including the prefixed promoted_action_ and geo_ ones,
            // getColumnIndexOrThrow throws even for an empty result.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int siteTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "siteType");
            int mapEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mapEnabled");
            int defaultDestinationPlaceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultDestinationPlaceId");
            int destinationCoordinatesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destinationCoordinates");
            int displayCoordinatesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayCoordinates");
            int formattedAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formattedAddress");
            int buildingsOnSiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buildingsOnSite");
            int parkingTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parkingType");
            int surfaceParkingPlaceIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "surfaceParkingPlaceIds");
            int parkingStrictArrivalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parkingStrictArrival");
            int navigationEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "navigationEnabled");
            int outdoorNavigationEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outdoorNavigationEnabled");
            int navigationFallbackEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "navigationFallbackEnabled");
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
            int centerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "center");
            int radiusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "radius");
            int geoLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geo_lat");
            int geoLonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geo_lon");
            int geoMapRotationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geo_mapRotation");
            int geoXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geo_x");
            int geoYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geo_y");
            if (cursor.moveToFirst()) {
                // Booleans are stored as integers and any nonzero value reads as true. For
                // example, 1 or 2 gives true and 0 gives false.
                int id = cursor.getInt(idIndex);
                // siteType is optional: SQL NULL gives a null SiteType, while any other string
                // goes through stringToSiteType.
                SiteType siteType = cursor.isNull(siteTypeIndex) ? null : PlaceDao_Impl.stringToSiteType(cursor.getString(siteTypeIndex));
                boolean mapEnabled = cursor.getInt(mapEnabledIndex) != 0;
                Integer defaultDestinationPlaceId = cursor.isNull(defaultDestinationPlaceIdIndex) ? null : Integer.valueOf(cursor.getInt(defaultDestinationPlaceIdIndex));
                // destinationCoordinates may stay null. displayCoordinates is required, so a null
                // column, or a string the converter maps to null, rejects the whole row with
                // IllegalStateException.
                LatLng destinationCoordinates = RoomTypeConverters.stringToLatLng(cursor.isNull(destinationCoordinatesIndex) ? null : cursor.getString(destinationCoordinatesIndex));
                LatLng displayCoordinates = RoomTypeConverters.stringToLatLng(cursor.isNull(displayCoordinatesIndex) ? null : cursor.getString(displayCoordinatesIndex));
                if (displayCoordinates == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.");
                }
                String formattedAddress = cursor.getString(formattedAddressIndex);
                // Both integer lists are required. If stringToIntegerList yields null for either
                // one, the row is rejected with IllegalStateException.
                List<Integer> buildingsOnSite = RoomTypeConverters.stringToIntegerList(cursor.isNull(buildingsOnSiteIndex) ? null : cursor.getString(buildingsOnSiteIndex));
                if (buildingsOnSite == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                }
                // parkingType, visibleOnMap, searchable and scheduleType are read as strings with
                // no null check and are mapped to enums by PlaceDao_Impl's converters.
                ParkingType parkingType = PlaceDao_Impl.stringToParkingType(cursor.getString(parkingTypeIndex));
                List<Integer> surfaceParkingPlaceIds = RoomTypeConverters.stringToIntegerList(cursor.isNull(surfaceParkingPlaceIdsIndex) ? null : cursor.getString(surfaceParkingPlaceIdsIndex));
                if (surfaceParkingPlaceIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                }
                // Nullable booleans keep three states: SQL NULL stays null, 0 becomes false and
                // any other integer becomes true. navigationFallbackEnabled below follows the same
                // rule.
                Integer parkingStrictArrivalValue = cursor.isNull(parkingStrictArrivalIndex) ? null : Integer.valueOf(cursor.getInt(parkingStrictArrivalIndex));
                Boolean parkingStrictArrival;
                if (parkingStrictArrivalValue == null) {
                    parkingStrictArrival = null;
                } else {
                    parkingStrictArrival = Boolean.valueOf(parkingStrictArrivalValue.intValue() != 0);
                }
                boolean navigationEnabled = cursor.getInt(navigationEnabledIndex) != 0;
                boolean outdoorNavigationEnabled = cursor.getInt(outdoorNavigationEnabledIndex) != 0;
                Integer navigationFallbackValue = cursor.isNull(navigationFallbackEnabledIndex) ? null : Integer.valueOf(cursor.getInt(navigationFallbackEnabledIndex));
                Boolean navigationFallbackEnabled;
                if (navigationFallbackValue == null) {
                    navigationFallbackEnabled = null;
                } else {
                    navigationFallbackEnabled = Boolean.valueOf(navigationFallbackValue.intValue() != 0);
                }
                String name = cursor.getString(nameIndex);
                String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                String description = cursor.getString(descriptionIndex);
                PlacePresence visibleOnMap = PlaceDao_Impl.stringToPlacePresence(cursor.getString(visibleOnMapIndex));
                PlacePresence searchable = PlaceDao_Impl.stringToPlacePresence(cursor.getString(searchableIndex));
                // Unlike the integer lists, departmentIds has no non-null check, so the Site
                // receives whatever stringToSet returns.
                Set departmentIds = RoomTypeConverters.stringToSet(cursor.isNull(departmentIdsIndex) ? null : cursor.getString(departmentIdsIndex));
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                WeeklyScheduleType scheduleType = PlaceDao_Impl.stringToWeeklyScheduleType(cursor.getString(scheduleTypeIndex));
                IndoorMapLocation indoorMapLocation;
                // The indoor map location is null only when all four map columns are SQL NULL. If
                // any one of them is set, all four are read with getInt and getString without
                // their own null checks.
                if (cursor.isNull(mapSiteIdIndex) && cursor.isNull(mapBuildingIdIndex) && cursor.isNull(mapFloorIdIndex) && cursor.isNull(mapKeyIndex)) {
                    indoorMapLocation = null;
                } else {
                    indoorMapLocation = new IndoorMapLocation(cursor.getInt(mapSiteIdIndex), cursor.getInt(mapBuildingIdIndex), cursor.getInt(mapFloorIdIndex), cursor.getString(mapKeyIndex));
                }
                ActionLink actionLink;
                // The promoted action spans seven promoted_action_ columns and is null only when
                // all seven are SQL NULL. Otherwise label and url are read as they are, while the
                // other five map SQL NULL to null.
                if (cursor.isNull(actionLabelIndex) && cursor.isNull(actionShortLabelIndex) && cursor.isNull(actionTypeIndex)
                        && cursor.isNull(actionUrlIndex) && cursor.isNull(actionIconImageUrlIndex) && cursor.isNull(actionIconTintColorIndex)
                        && cursor.isNull(actionVisibilityRuleIndex)) {
                    actionLink = null;
                } else {
                    actionLink = new ActionLink(cursor.getString(actionLabelIndex), cursor.isNull(actionShortLabelIndex) ? null : cursor.getString(actionShortLabelIndex), cursor.isNull(actionTypeIndex) ? null : cursor.getString(actionTypeIndex), cursor.getString(actionUrlIndex), cursor.isNull(actionIconImageUrlIndex) ? null : cursor.getString(actionIconImageUrlIndex), cursor.isNull(actionIconTintColorIndex) ? null : Integer.valueOf(cursor.getInt(actionIconTintColorIndex)), cursor.isNull(actionVisibilityRuleIndex) ? null : cursor.getString(actionVisibilityRuleIndex));
                }
                // PlaceDetail gathers the name fields, presence values, departments, image,
                // schedule, and the optional indoor location and action built above.
                PlaceDetail placeDetail = new PlaceDetail(name, shortName, description, indoorMapLocation, visibleOnMap, searchable, departmentIds, imageUrl, scheduleType, actionLink);
                // Street, city, state and postal code are read directly, while building, floor and
                // suite map SQL NULL to null.
                String street = cursor.getString(streetIndex);
                String building = cursor.isNull(buildingIndex) ? null : cursor.getString(buildingIndex);
                String floor = cursor.isNull(floorIndex) ? null : cursor.getString(floorIndex);
                String suite = cursor.isNull(suiteIndex) ? null : cursor.getString(suiteIndex);
                String city = cursor.getString(cityIndex);
                String state = cursor.getString(stateIndex);
                String postalCode = cursor.getString(postalCodeIndex);
                StreetAddress streetAddress = new StreetAddress(street, building, floor, suite, city, state, postalCode);
                SiteGeofence siteGeofence;
                // A geofence is built when either center or radius is non-null. Even then, the
                // center must convert to a LatLng or the row is rejected, and radius is read as a
                // float.
                if (cursor.isNull(centerIndex) && cursor.isNull(radiusIndex)) {
                    siteGeofence = null;
                } else {
                    LatLng center = RoomTypeConverters.stringToLatLng(cursor.isNull(centerIndex) ? null : cursor.getString(centerIndex));
                    if (center == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.");
                    }
                    siteGeofence = new SiteGeofence(center, cursor.getFloat(radiusIndex));
                }
                // GeoTranslation has no null branch. Its five geo_ columns are read as numbers and
                // the object is created for every row that is found.
                double lat = cursor.getDouble(geoLatIndex);
                double lon = cursor.getDouble(geoLonIndex);
                float mapRotation = cursor.getFloat(geoMapRotationIndex);
                float x = cursor.getFloat(geoXIndex);
                float y = cursor.getFloat(geoYIndex);
                GeoTranslation geoTranslation = new GeoTranslation(lat, lon, mapRotation, x, y);
                // Only the first row becomes the result. When moveToFirst finds no row, site stays
                // null and that null is returned after the finally block.
                site = new Site(id, placeDetail, siteType, mapEnabled, defaultDestinationPlaceId, destinationCoordinates, displayCoordinates, streetAddress, formattedAddress, siteGeofence, geoTranslation, buildingsOnSite, parkingType, surfaceParkingPlaceIds, parkingStrictArrival, navigationEnabled, outdoorNavigationEnabled, navigationFallbackEnabled);
            }
        } finally {
            // Closing and releasing here also runs when a missing column or a null required value
            // throws, so the exception propagates without leaving the cursor open.
            cursor.close();
            roomSQLiteQuery.release();
        }
        return site;
    }
}
