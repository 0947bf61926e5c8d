/*
 * Writes Site entities into the Sites table through Room's EntityInsertionAdapter. createQuery
 * lists 47 columns in a fixed order, and bind fills placeholders 1 to 47 in that same order from
 * the Site and its nested objects. Enums become their names and booleans become 1 or 0, while
 * coordinates, lists and sets become text through RoomTypeConverters. The embedded groups are
 * spread across their own columns: detail, map location, promoted action, address, geofence and
 * geo translation. Absent optional values and absent optional groups are written as NULL. Because
 * of INSERT OR REPLACE, a row that conflicts on a unique key replaces the stored one.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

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
import com.prinelio.core.model.remote.cm.place.detail.SiteType;

public final class SiteInsertionAdapter extends EntityInsertionAdapter<Site> {
    public final PlaceDao_Impl placeDao;

    public SiteInsertionAdapter(PlaceDao_Impl placeDao_Impl, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.placeDao = placeDao_Impl;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Sites` (`id`,`siteType`,`mapEnabled`,`defaultDestinationPlaceId`,`destinationCoordinates`,`displayCoordinates`,`formattedAddress`,`buildingsOnSite`,`parkingType`,`surfaceParkingPlaceIds`,`parkingStrictArrival`,`navigationEnabled`,`outdoorNavigationEnabled`,`navigationFallbackEnabled`,`name`,`shortName`,`description`,`visibleOnMap`,`searchable`,`departmentIds`,`imageUrl`,`scheduleType`,`mapSiteId`,`mapBuildingId`,`mapFloorId`,`mapKey`,`promoted_action_label`,`promoted_action_shortLabel`,`promoted_action_type`,`promoted_action_url`,`promoted_action_iconImageUrl`,`promoted_action_iconTintColor`,`promoted_action_visibilityRule`,`street`,`building`,`floor`,`suite`,`city`,`state`,`postalCode`,`center`,`radius`,`geo_lat`,`geo_lon`,`geo_mapRotation`,`geo_x`,`geo_y`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Site site) {
        supportSQLiteStatement.bindLong(1, site.getId());
        // siteType may be null, which binds NULL; otherwise it must be one of three names, and any
        // other constant throws IllegalArgumentException before the row is written.
        SiteType siteType = site.getSiteType();
        if (siteType == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            SiteType currentSiteType = site.getSiteType();
            String siteTypeString;
            switch (currentSiteType) {
                case HOSPITAL:
                    siteTypeString = "HOSPITAL";
                    break;
                case URGENT_CARE:
                    siteTypeString = "URGENT_CARE";
                    break;
                case OFFICE:
                    siteTypeString = "OFFICE";
                    break;
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + currentSiteType);
            }
            supportSQLiteStatement.bindString(2, siteTypeString);
        }
        // Booleans are stored as 1 for true and 0 for false.
        supportSQLiteStatement.bindLong(3, site.getMapEnabled() ? 1 : 0);
        // A null default destination binds NULL; otherwise its int value is bound as a long.
        if (site.getDefaultDestinationPlaceId() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, site.getDefaultDestinationPlaceId().intValue());
        }
        // Coordinates are turned into text by RoomTypeConverters, and when the converter returns
        // null the column gets NULL.
        String latLngToString = RoomTypeConverters.latLngToString(site.getDestinationCoordinates());
        if (latLngToString == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, latLngToString);
        }
        String latLngToString2 = RoomTypeConverters.latLngToString(site.getDisplayCoordinates());
        if (latLngToString2 == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, latLngToString2);
        }
        supportSQLiteStatement.bindString(7, site.getFormattedAddress());
        // Lists and sets are each serialized into one text column, and a null result from the
        // converter becomes NULL.
        String listToString = RoomTypeConverters.listToString(site.getBuildingsOnSite());
        if (listToString == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, listToString);
        }
        // parkingType has no null branch: it is written as NONE, LEVEL or SPOT, and any other
        // constant throws IllegalArgumentException.
        ParkingType parkingType = site.getParkingType();
        String str;
        switch (parkingType) {
            case NONE:
                str = "NONE";
                break;
            case LEVEL:
                str = "LEVEL";
                break;
            case SPOT:
                str = "SPOT";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + parkingType);
        }
        supportSQLiteStatement.bindString(9, str);
        String listToString2 = RoomTypeConverters.listToString(site.getSurfaceParkingPlaceIds());
        if (listToString2 == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, listToString2);
        }
        // A nullable Boolean maps to three states: null binds NULL, true binds 1 and false binds
        // 0.
        Boolean parkingStrictArrival = site.getParkingStrictArrival();
        Integer valueOf = parkingStrictArrival == null ? null : Integer.valueOf(parkingStrictArrival.booleanValue() ? 1 : 0);
        if (valueOf == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindLong(11, valueOf.intValue());
        }
        supportSQLiteStatement.bindLong(12, site.getNavigationEnabled() ? 1 : 0);
        supportSQLiteStatement.bindLong(13, site.getOutdoorNavigationEnabled() ? 1 : 0);
        // The same three-state mapping applies to navigationFallbackEnabled at placeholder 14.
        Boolean navigationFallbackEnabled = site.getNavigationFallbackEnabled();
        Integer valueOf2 = navigationFallbackEnabled != null ? Integer.valueOf(navigationFallbackEnabled.booleanValue() ? 1 : 0) : null;
        if (valueOf2 == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindLong(14, valueOf2.intValue());
        }
        // Placeholders 15 to 33 come from the embedded PlaceDetail, including its nested map
        // location and promoted action.
        PlaceDetail placeDetail = site.getDetail();
        supportSQLiteStatement.bindString(15, placeDetail.getName());
        if (placeDetail.getShortName() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, placeDetail.getShortName());
        }
        supportSQLiteStatement.bindString(17, placeDetail.getDescription());
        // Presence values and the schedule type go through PlaceDao_Impl's shared converters,
        // whose string-to-enum counterparts read these columns back.
        supportSQLiteStatement.bindString(18, PlaceDao_Impl.presenceToString(placeDetail.getVisibleOnMap()));
        supportSQLiteStatement.bindString(19, PlaceDao_Impl.presenceToString(placeDetail.getSearchable()));
        String departmentIdsToString = RoomTypeConverters.setToString(placeDetail.getDepartmentIds());
        if (departmentIdsToString == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindString(20, departmentIdsToString);
        }
        if (placeDetail.getImageUrl() == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, placeDetail.getImageUrl());
        }
        supportSQLiteStatement.bindString(22, PlaceDao_Impl.scheduleTypeToString(placeDetail.getScheduleType()));
        IndoorMapLocation mapLocation = placeDetail.getMapLocation();
        // An absent map location writes NULL to all four map columns, and a present one binds each
        // of the four. A reader that treats four NULLs as no location, as
        // BuildingWithFloorsCallable does, gets null back.
        if (mapLocation != null) {
            supportSQLiteStatement.bindLong(23, mapLocation.getMapSiteId());
            supportSQLiteStatement.bindLong(24, mapLocation.getMapBuildingId());
            supportSQLiteStatement.bindLong(25, mapLocation.getMapFloorId());
            supportSQLiteStatement.bindString(26, mapLocation.getMapKey());
        } else {
            supportSQLiteStatement.bindNull(23);
            supportSQLiteStatement.bindNull(24);
            supportSQLiteStatement.bindNull(25);
            supportSQLiteStatement.bindNull(26);
        }
        // The promoted action uses placeholders 27 to 33 the same way. An absent action writes
        // seven NULLs. A present one binds label and url directly, and each of the other five
        // binds NULL when its getter returns null.
        ActionLink promotedAction = placeDetail.getPromotedAction();
        if (promotedAction != null) {
            supportSQLiteStatement.bindString(27, promotedAction.getLabel());
            if (promotedAction.getShortLabel() == null) {
                supportSQLiteStatement.bindNull(28);
            } else {
                supportSQLiteStatement.bindString(28, promotedAction.getShortLabel());
            }
            if (promotedAction.getType() == null) {
                supportSQLiteStatement.bindNull(29);
            } else {
                supportSQLiteStatement.bindString(29, promotedAction.getType());
            }
            supportSQLiteStatement.bindString(30, promotedAction.getUrl());
            if (promotedAction.getIconImageUrl() == null) {
                supportSQLiteStatement.bindNull(31);
            } else {
                supportSQLiteStatement.bindString(31, promotedAction.getIconImageUrl());
            }
            if (promotedAction.getIconTintColor() == null) {
                supportSQLiteStatement.bindNull(32);
            } else {
                supportSQLiteStatement.bindLong(32, promotedAction.getIconTintColor().intValue());
            }
            if (promotedAction.getVisibilityRule() == null) {
                supportSQLiteStatement.bindNull(33);
            } else {
                supportSQLiteStatement.bindString(33, promotedAction.getVisibilityRule());
            }
        } else {
            supportSQLiteStatement.bindNull(27);
            supportSQLiteStatement.bindNull(28);
            supportSQLiteStatement.bindNull(29);
            supportSQLiteStatement.bindNull(30);
            supportSQLiteStatement.bindNull(31);
            supportSQLiteStatement.bindNull(32);
            supportSQLiteStatement.bindNull(33);
        }
        // The street address is always written, and only building, floor and suite can be NULL.
        StreetAddress streetAddress = site.getStreetAddress();
        supportSQLiteStatement.bindString(34, streetAddress.getStreet());
        if (streetAddress.getBuilding() == null) {
            supportSQLiteStatement.bindNull(35);
        } else {
            supportSQLiteStatement.bindString(35, streetAddress.getBuilding());
        }
        if (streetAddress.getFloor() == null) {
            supportSQLiteStatement.bindNull(36);
        } else {
            supportSQLiteStatement.bindString(36, streetAddress.getFloor());
        }
        if (streetAddress.getSuite() == null) {
            supportSQLiteStatement.bindNull(37);
        } else {
            supportSQLiteStatement.bindString(37, streetAddress.getSuite());
        }
        supportSQLiteStatement.bindString(38, streetAddress.getCity());
        supportSQLiteStatement.bindString(39, streetAddress.getState());
        supportSQLiteStatement.bindString(40, streetAddress.getPostalCode());
        // A missing geofence leaves center and radius NULL. A present one writes the center as
        // converted text, or NULL if the converter returns null, and writes the radius as a
        // double.
        SiteGeofence geofence = site.getGeofence();
        if (geofence != null) {
            String latLngToString3 = RoomTypeConverters.latLngToString(geofence.getCenter());
            if (latLngToString3 == null) {
                supportSQLiteStatement.bindNull(41);
            } else {
                supportSQLiteStatement.bindString(41, latLngToString3);
            }
            supportSQLiteStatement.bindDouble(42, geofence.getRadius());
        } else {
            supportSQLiteStatement.bindNull(41);
            supportSQLiteStatement.bindNull(42);
        }
        // The geo translation fills the last five placeholders, 43 to 47, as doubles in the order
        // lat, lon, mapRotation, x, y.
        GeoTranslation geoTranslation = site.getGeoTranslation();
        supportSQLiteStatement.bindDouble(43, geoTranslation.getLat());
        supportSQLiteStatement.bindDouble(44, geoTranslation.getLon());
        supportSQLiteStatement.bindDouble(45, geoTranslation.getMapRotation());
        supportSQLiteStatement.bindDouble(46, geoTranslation.getX());
        supportSQLiteStatement.bindDouble(47, geoTranslation.getY());
    }
}
