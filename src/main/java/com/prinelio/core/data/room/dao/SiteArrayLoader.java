/*
 * Reads every row of a site query into an array of Site objects, running it against the database
 * of the given PlaceDao_Impl. Column positions are looked up by name once, then each row is split
 * into nested pieces (PlaceDetail with its optional IndoorMapLocation and ActionLink,
 * StreetAddress, optional SiteGeofence, GeoTranslation) that the Site constructor joins with the
 * flat columns. Coordinate and id-list text goes through RoomTypeConverters, enum-like text
 * through static PlaceDao_Impl converters. The cursor is closed and the query released whatever
 * the outcome.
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

/** Runs the query and maps every row to a {@link Site}. */
public final class SiteArrayLoader implements Callable {
    /**
     * Its result must include every column name looked up in call(); it is released when call()
     * finishes.
     */
    public final RoomSQLiteQuery query;
    /**
     * Only its database field is used, as the database the query runs against.
     */
    public final PlaceDao_Impl placeDao;

    public SiteArrayLoader(PlaceDao_Impl placeDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.placeDao = placeDao_Impl;
        this.query = roomSQLiteQuery;
    }

    /**
     * Returns Object because the Callable is raw; callers receive a Site[] and must cast it.
     */
    @Override
    public final Object call() {
        AppDatabase_Impl appDatabase_Impl = this.placeDao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursor = DBUtil.query(appDatabase_Impl, roomSQLiteQuery, false);
        try {
            // Each index is resolved once, before any row is read; a query that leaves out even
            // one of these names throws here instead of inside the loop.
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
            // The array is sized from the row count up front and filled by position i, so an empty
            // result gives a zero-length array, never null.
            Site[] sites = new Site[cursor.getCount()];
            int i = 0;
            // moveToNext() on the fresh cursor lands on the first row, so no row is skipped, and i
            // advances in step with the rows.
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                // A NULL siteType gives null without calling the converter; parkingType,
                // visibleOnMap, searchable and scheduleType below reach their converters without
                // this check.
                SiteType siteType = cursor.isNull(siteTypeIndex) ? null : PlaceDao_Impl.stringToSiteType(cursor.getString(siteTypeIndex));
                // SQLite has no boolean type, so any nonzero integer counts as true: 1 and 2 both
                // give true, only 0 gives false.
                boolean mapEnabled = cursor.getInt(mapEnabledIndex) != 0;
                // Boxed so that a NULL column stays null instead of becoming 0.
                Integer defaultDestinationPlaceId = cursor.isNull(defaultDestinationPlaceIdIndex) ? null : Integer.valueOf(cursor.getInt(defaultDestinationPlaceIdIndex));
                // destinationCoordinates is passed on as the converter returns it, while
                // displayCoordinates below must come out non-null.
                LatLng destinationCoordinates = RoomTypeConverters.stringToLatLng(cursor.isNull(destinationCoordinatesIndex) ? null : cursor.getString(destinationCoordinatesIndex));
                LatLng displayCoordinates = RoomTypeConverters.stringToLatLng(cursor.isNull(displayCoordinatesIndex) ? null : cursor.getString(displayCoordinatesIndex));
                // A null result throws and aborts the whole load, so one bad row yields no array
                // at all.
                if (displayCoordinates == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.");
                }
                String formattedAddress = cursor.getString(formattedAddressIndex);
                // Both id lists are required: a NULL column, or text the converter turns into
                // null, throws the same way as displayCoordinates.
                List buildingsOnSite = RoomTypeConverters.stringToIntegerList(cursor.isNull(buildingsOnSiteIndex) ? null : cursor.getString(buildingsOnSiteIndex));
                if (buildingsOnSite == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                }
                ParkingType parkingType = PlaceDao_Impl.stringToParkingType(cursor.getString(parkingTypeIndex));
                List surfaceParkingPlaceIds = RoomTypeConverters.stringToIntegerList(cursor.isNull(surfaceParkingPlaceIdsIndex) ? null : cursor.getString(surfaceParkingPlaceIdsIndex));
                if (surfaceParkingPlaceIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                }
                // Three-state flag: NULL stays null, otherwise 0 gives false and any other value
                // true, e.g. 1 gives Boolean.TRUE.
                Integer parkingStrictArrivalValue = cursor.isNull(parkingStrictArrivalIndex) ? null : Integer.valueOf(cursor.getInt(parkingStrictArrivalIndex));
                Boolean parkingStrictArrival = parkingStrictArrivalValue == null ? null : Boolean.valueOf(parkingStrictArrivalValue.intValue() != 0);
                boolean navigationEnabled = cursor.getInt(navigationEnabledIndex) != 0;
                boolean outdoorNavigationEnabled = cursor.getInt(outdoorNavigationEnabledIndex) != 0;
                // Same three-state mapping as parkingStrictArrival.
                Integer navigationFallbackValue = cursor.isNull(navigationFallbackEnabledIndex) ? null : Integer.valueOf(cursor.getInt(navigationFallbackEnabledIndex));
                Boolean navigationFallbackEnabled = navigationFallbackValue == null ? null : Boolean.valueOf(navigationFallbackValue.intValue() != 0);
                String name = cursor.getString(nameIndex);
                // shortName and imageUrl are null-guarded; name and description are read directly,
                // as is formattedAddress above.
                String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                String description = cursor.getString(descriptionIndex);
                PlacePresence visibleOnMap = PlaceDao_Impl.stringToPlacePresence(cursor.getString(visibleOnMapIndex));
                PlacePresence searchable = PlaceDao_Impl.stringToPlacePresence(cursor.getString(searchableIndex));
                // Unlike the integer lists, the converted set is not checked, so whatever
                // stringToSet returns reaches PlaceDetail.
                Set departmentIds = RoomTypeConverters.stringToSet(cursor.isNull(departmentIdsIndex) ? null : cursor.getString(departmentIdsIndex));
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                WeeklyScheduleType scheduleType = PlaceDao_Impl.stringToWeeklyScheduleType(cursor.getString(scheduleTypeIndex));
                // The location is null only when all four map columns are NULL; if even one is
                // set, e.g. only mapKey, an IndoorMapLocation is built from all four, reading the
                // NULL ones with getInt or getString.
                IndoorMapLocation indoorMapLocation = (cursor.isNull(mapSiteIdIndex) && cursor.isNull(mapBuildingIdIndex) && cursor.isNull(mapFloorIdIndex) && cursor.isNull(mapKeyIndex)) ? null : new IndoorMapLocation(cursor.getInt(mapSiteIdIndex), cursor.getInt(mapBuildingIdIndex), cursor.getInt(mapFloorIdIndex), cursor.getString(mapKeyIndex));
                // An ActionLink is built as soon as any of the seven promoted_action_ columns is
                // non-NULL and is null only when all seven are; label and url are read directly
                // while the other five are null-guarded, and a present iconTintColor is boxed as
                // an Integer.
                ActionLink actionLink = (!cursor.isNull(actionLabelIndex) || !cursor.isNull(actionShortLabelIndex) || !cursor.isNull(actionTypeIndex) || !cursor.isNull(actionUrlIndex) || !cursor.isNull(actionIconImageUrlIndex) || !cursor.isNull(actionIconTintColorIndex) || !cursor.isNull(actionVisibilityRuleIndex)) ? new ActionLink(cursor.getString(actionLabelIndex), cursor.isNull(actionShortLabelIndex) ? null : cursor.getString(actionShortLabelIndex), cursor.isNull(actionTypeIndex) ? null : cursor.getString(actionTypeIndex), cursor.getString(actionUrlIndex), cursor.isNull(actionIconImageUrlIndex) ? null : cursor.getString(actionIconImageUrlIndex), cursor.isNull(actionIconTintColorIndex) ? null : Integer.valueOf(cursor.getInt(actionIconTintColorIndex)), cursor.isNull(actionVisibilityRuleIndex) ? null : cursor.getString(actionVisibilityRuleIndex)) : null;
                PlaceDetail placeDetail = new PlaceDetail(name, shortName, description, indoorMapLocation, visibleOnMap, searchable, departmentIds, imageUrl, scheduleType, actionLink);
                // Always built: street, city, state and postalCode are read directly, while
                // building, floor and suite may be null.
                StreetAddress streetAddress = new StreetAddress(cursor.getString(streetIndex), cursor.isNull(buildingIndex) ? null : cursor.getString(buildingIndex), cursor.isNull(floorIndex) ? null : cursor.getString(floorIndex), cursor.isNull(suiteIndex) ? null : cursor.getString(suiteIndex), cursor.getString(cityIndex), cursor.getString(stateIndex), cursor.getString(postalCodeIndex));
                SiteGeofence siteGeofence;
                // The geofence is null only when both center and radius are NULL; otherwise center
                // must convert to a non-null LatLng or the row throws, and radius is read as a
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
                // GeoTranslation is never null: it is built on every row from the five geo_
                // columns, with lat and lon read as doubles and the rest as floats.
                GeoTranslation geoTranslation = new GeoTranslation(cursor.getDouble(geoLatIndex), cursor.getDouble(geoLonIndex), cursor.getFloat(geoMapRotationIndex), cursor.getFloat(geoXIndex), cursor.getFloat(geoYIndex));
                // navigationEnabled and outdoorNavigationEnabled are adjacent plain booleans, and
                // buildingsOnSite and surfaceParkingPlaceIds are both Lists, so swapping either
                // pair here would still compile.
                sites[i] = new Site(id, placeDetail, siteType, mapEnabled, defaultDestinationPlaceId, destinationCoordinates, displayCoordinates, streetAddress, formattedAddress, siteGeofence, geoTranslation, buildingsOnSite, parkingType, surfaceParkingPlaceIds, parkingStrictArrival, navigationEnabled, outdoorNavigationEnabled, navigationFallbackEnabled);
                i++;
            }
            return sites;
        } finally {
            // Runs on both return and exception; after release() the query must not be run again,
            // so each instance serves a single call.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
