/*
 * Reads the first row of a place query and builds a single Site, or returns null when the query
 * yields no row. Every column position is resolved by name up front. The row is then decoded into
 * nested values (PlaceDetail with an optional IndoorMapLocation and ActionLink, StreetAddress, an
 * optional SiteGeofence and a GeoTranslation) before the Site is constructed. Enum-like text goes
 * through static PlaceDao_Impl helpers and structured text through RoomTypeConverters. A required
 * value that decodes to null throws IllegalStateException, and the cursor is closed and the query
 * released whether the load returns or throws.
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

public final class SiteLoader implements Callable<Object> {
    public final PlaceDao_Impl dao;
    public final RoomSQLiteQuery query;

    public SiteLoader(PlaceDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Declared ahead of the nested checks because they are assigned in the if/else branches
        // below.
        Integer defaultDestinationPlaceId;
        Boolean navigationFallbackEnabled;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Each lookup throws if the query does not return that column, so a missing column
            // fails before any row is read, even when the result is empty.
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
            // The promoted_action_ prefix marks the seven columns of the embedded ActionLink.
            int actionLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_label");
            int actionShortLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_shortLabel");
            int actionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_type");
            int actionUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_url");
            int actionIconImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_iconImageUrl");
            int actionIconTintColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_iconTintColor");
            int actionVisibilityRuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted_action_visibilityRule");
            // Street through postalCode feed StreetAddress, and center and radius feed the
            // optional SiteGeofence.
            int streetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "street");
            int buildingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "building");
            int floorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "floor");
            int suiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suite");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int postalCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
            int centerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "center");
            int radiusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "radius");
            // The five geo_ columns hold the embedded GeoTranslation.
            int geoLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geo_lat");
            int geoLonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geo_lon");
            int geoMapRotationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geo_mapRotation");
            int geoXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geo_x");
            int geoYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geo_y");
            // Stays null when there is no row, and that null is what the method then returns.
            Site site = null;
            // Only the first row is decoded, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                // siteType is nullable: a SQL NULL skips the conversion and stays null.
                SiteType siteType = cursor.isNull(siteTypeIndex) ? null : PlaceDao_Impl.toSiteType(cursor.getString(siteTypeIndex));
                // Booleans are stored as integers, so any nonzero value is true and 0 is false.
                boolean mapEnabled = cursor.getInt(mapEnabledIndex) != 0;
                // A NULL column is kept as null instead of being read with getInt.
                if (cursor.isNull(defaultDestinationPlaceIdIndex)) {
                    defaultDestinationPlaceId = null;
                } else {
                    defaultDestinationPlaceId = Integer.valueOf(cursor.getInt(defaultDestinationPlaceIdIndex));
                }
                // destinationCoordinates may decode to null and is passed on as it is, while
                // displayCoordinates is required and checked just below.
                LatLng destinationCoordinates = RoomTypeConverters.f(cursor.isNull(destinationCoordinatesIndex) ? null : cursor.getString(destinationCoordinatesIndex));
                LatLng displayCoordinates = RoomTypeConverters.f(cursor.isNull(displayCoordinatesIndex) ? null : cursor.getString(displayCoordinatesIndex));
                // Three required values are checked in turn by nesting: displayCoordinates, then
                // buildingsOnSite, then surfaceParkingPlaceIds. Each has its own throw in the
                // matching else branch further down, so the order of these checks decides which
                // error is reported first.
                if (displayCoordinates != null) {
                    String formattedAddress = cursor.getString(formattedAddressIndex);
                    List<Integer> buildingsOnSite = RoomTypeConverters.e(cursor.isNull(buildingsOnSiteIndex) ? null : cursor.getString(buildingsOnSiteIndex));
                    if (buildingsOnSite != null) {
                        // parkingType, like visibleOnMap, searchable and scheduleType below, is
                        // handed to its converter without a NULL check.
                        ParkingType parkingType = PlaceDao_Impl.toParkingType(cursor.getString(parkingTypeIndex));
                        List<Integer> surfaceParkingPlaceIds = RoomTypeConverters.e(cursor.isNull(surfaceParkingPlaceIdsIndex) ? null : cursor.getString(surfaceParkingPlaceIdsIndex));
                        if (surfaceParkingPlaceIds != null) {
                            // Nullable flags keep three states: NULL gives null, 0 gives false,
                            // and any other value, such as 1, gives true.
                            Boolean parkingStrictArrival = null;
                            Integer strictArrivalValue = cursor.isNull(parkingStrictArrivalIndex) ? null : Integer.valueOf(cursor.getInt(parkingStrictArrivalIndex));
                            if (strictArrivalValue != null) {
                                parkingStrictArrival = Boolean.valueOf(strictArrivalValue.intValue() != 0);
                            }
                            boolean navigationEnabled = cursor.getInt(navigationEnabledIndex) != 0;
                            boolean outdoorNavigationEnabled = cursor.getInt(outdoorNavigationEnabledIndex) != 0;
                            // Decoded with the same three-state rule as parkingStrictArrival.
                            Integer fallbackValue = cursor.isNull(navigationFallbackEnabledIndex) ? null : Integer.valueOf(cursor.getInt(navigationFallbackEnabledIndex));
                            if (fallbackValue == null) {
                                navigationFallbackEnabled = null;
                            } else {
                                navigationFallbackEnabled = Boolean.valueOf(fallbackValue.intValue() != 0);
                            }
                            String name = cursor.getString(nameIndex);
                            String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                            String description = cursor.getString(descriptionIndex);
                            PlacePresence visibleOnMap = PlaceDao_Impl.toPlacePresence(cursor.getString(visibleOnMapIndex));
                            PlacePresence searchable = PlaceDao_Impl.toPlacePresence(cursor.getString(searchableIndex));
                            // A NULL departmentIds column is passed to RoomTypeConverters.h as
                            // null. Unlike the two lists above, the result is not checked for
                            // null.
                            Set<String> departmentIds = RoomTypeConverters.h(cursor.isNull(departmentIdsIndex) ? null : cursor.getString(departmentIdsIndex));
                            String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                            WeeklyScheduleType weeklyScheduleType = PlaceDao_Impl.toWeeklyScheduleType(cursor.getString(scheduleTypeIndex));
                            // IndoorMapLocation is null only when all four map columns are NULL.
                            // If any one of them holds a value, the object is built from all four.
                            IndoorMapLocation indoorMapLocation = (cursor.isNull(mapSiteIdIndex) && cursor.isNull(mapBuildingIdIndex) && cursor.isNull(mapFloorIdIndex) && cursor.isNull(mapKeyIndex)) ? null : new IndoorMapLocation(cursor.getInt(mapSiteIdIndex), cursor.getInt(mapBuildingIdIndex), cursor.getInt(mapFloorIdIndex), cursor.getString(mapKeyIndex));
                            // ActionLink follows the same rule over its seven columns. Inside it,
                            // label and url are read without a NULL check and the other five map
                            // NULL to null. For example, a row with only promoted_action_label and
                            // promoted_action_url set yields an ActionLink whose other five fields
                            // are null.
                            ActionLink actionLink = (cursor.isNull(actionLabelIndex) && cursor.isNull(actionShortLabelIndex) && cursor.isNull(actionTypeIndex) && cursor.isNull(actionUrlIndex) && cursor.isNull(actionIconImageUrlIndex) && cursor.isNull(actionIconTintColorIndex) && cursor.isNull(actionVisibilityRuleIndex)) ? null : new ActionLink(cursor.getString(actionLabelIndex), cursor.isNull(actionShortLabelIndex) ? null : cursor.getString(actionShortLabelIndex), cursor.isNull(actionTypeIndex) ? null : cursor.getString(actionTypeIndex), cursor.getString(actionUrlIndex), cursor.isNull(actionIconImageUrlIndex) ? null : cursor.getString(actionIconImageUrlIndex), cursor.isNull(actionIconTintColorIndex) ? null : Integer.valueOf(cursor.getInt(actionIconTintColorIndex)), cursor.isNull(actionVisibilityRuleIndex) ? null : cursor.getString(actionVisibilityRuleIndex));
                            // PlaceDetail gathers the descriptive fields and becomes the second
                            // argument of the Site constructor.
                            PlaceDetail placeDetail = new PlaceDetail(name, shortName, description, indoorMapLocation, visibleOnMap, searchable, departmentIds, imageUrl, weeklyScheduleType, actionLink);
                            String street = cursor.getString(streetIndex);
                            String building = cursor.isNull(buildingIndex) ? null : cursor.getString(buildingIndex);
                            String floor = cursor.isNull(floorIndex) ? null : cursor.getString(floorIndex);
                            String suite = cursor.isNull(suiteIndex) ? null : cursor.getString(suiteIndex);
                            String city = cursor.getString(cityIndex);
                            String state = cursor.getString(stateIndex);
                            String postalCode = cursor.getString(postalCodeIndex);
                            // StreetAddress is always built, and building, floor and suite are the
                            // only parts that may be null.
                            StreetAddress streetAddress = new StreetAddress(street, building, floor, suite, city, state, postalCode);
                            SiteGeofence siteGeofence;
                            // The geofence is left out only when both center and radius are NULL.
                            // If either holds a value, center must decode to a non-null LatLng or
                            // the load throws, and radius is read with getFloat.
                            if (cursor.isNull(centerIndex) && cursor.isNull(radiusIndex)) {
                                siteGeofence = null;
                            } else {
                                LatLng center = RoomTypeConverters.f(cursor.isNull(centerIndex) ? null : cursor.getString(centerIndex));
                                if (center == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.");
                                }
                                siteGeofence = new SiteGeofence(center, cursor.getFloat(radiusIndex));
                            }
                            // GeoTranslation is built unconditionally from its five columns. The
                            // argument order must match the Site constructor exactly, because
                            // neighbouring parameters share types: two LatLng values, two
                            // List<Integer> values and several boolean and Boolean flags.
                            site = new Site(id, placeDetail, siteType, mapEnabled, defaultDestinationPlaceId, destinationCoordinates, displayCoordinates, streetAddress, formattedAddress, siteGeofence, new GeoTranslation(cursor.getDouble(geoLatIndex), cursor.getDouble(geoLonIndex), cursor.getFloat(geoMapRotationIndex), cursor.getFloat(geoXIndex), cursor.getFloat(geoYIndex)), buildingsOnSite, parkingType, surfaceParkingPlaceIds, parkingStrictArrival, navigationEnabled, outdoorNavigationEnabled, navigationFallbackEnabled);
                        } else {
                            // Reached when surfaceParkingPlaceIds decodes to null.
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                        }
                    } else {
                        // Reached when buildingsOnSite decodes to null.
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                } else {
                    // Reached when displayCoordinates decodes to null.
                    throw new IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.");
                }
            }
            return site;
        } finally {
            // Runs on every path, including the throws above, so the cursor is closed and the
            // query released even when decoding fails.
            cursor.close();
            this.query.release();
        }
    }
}
