/*
 * Compiles an INSERT OR REPLACE into Pois and binds one Poi's fields to it. The nested
 * PlaceDetail, IndoorMapLocation, ActionLink, StreetAddress and NavigationInstruction are
 * flattened into their own column groups. Room's EntityInsertionAdapter calls createQuery to build
 * the statement and bind for each entity before executing it. Nullable values go through bindNull,
 * and an absent embedded object sets every column of its group to NULL.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.place.IndoorMapLocation;
import com.prinelio.core.model.db.place.NavigationInstruction;
import com.prinelio.core.model.db.place.PlaceDetail;
import com.prinelio.core.model.db.place.Poi;
import com.prinelio.core.model.db.place.StreetAddress;

public final class PoiInsertionAdapter extends EntityInsertionAdapter {

    public final PlaceDao_Impl dao;

    /**
     * The base class uses this database to compile the query; an incoming row that conflicts on a
     * unique key replaces the existing one.
     */
    public PoiInsertionAdapter(PlaceDao_Impl dao, AppDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // The column order here fixes the bind indexes used in bind. Adding or moving a column means
        // renumbering every bind after it.
        return "INSERT OR REPLACE INTO `Pois` (`id`,`parentId`,`displayCoordinates`,`priority`,`disclaimer`,`arrivalImageUrl`,`name`,`shortName`,`description`,`visibleOnMap`,`searchable`,`departmentIds`,`imageUrl`,`scheduleType`,`mapSiteId`,`mapBuildingId`,`mapFloorId`,`mapKey`,`promoted_action_label`,`promoted_action_shortLabel`,`promoted_action_type`,`promoted_action_url`,`promoted_action_iconImageUrl`,`promoted_action_iconTintColor`,`promoted_action_visibilityRule`,`street`,`building`,`floor`,`suite`,`city`,`state`,`postalCode`,`nav_instruction_acceptOnly`,`nav_instruction_imageUrl`,`nav_instruction_message`,`nav_instruction_redirectPlaceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Poi poi = (Poi) entity;
        // id and parentId have no NULL path and are always bound as integers.
        statement.bindLong(1, poi.getId());
        statement.bindLong(2, poi.getParentId());
        RoomTypeConverters converters = this.dao.converters;
        // When the converter returns null, the coordinates are stored as SQL NULL.
        String coordinates = RoomTypeConverters.coordinatesToString(poi.getDisplayCoordinates());
        if (coordinates == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, coordinates);
        }
        statement.bindLong(4, poi.getPriority());
        if (poi.getDisclaimer() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, poi.getDisclaimer());
        }
        if (poi.getArrivalImageUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, poi.getArrivalImageUrl());
        }
        // detail is dereferenced without a check, so a Poi whose getDetail returns null throws
        // NullPointerException here.
        PlaceDetail detail = poi.getDetail();
        // name and description are bound with bindString and no null check, unlike shortName,
        // which may be NULL.
        statement.bindString(7, detail.getName());
        if (detail.getShortName() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, detail.getShortName());
        }
        statement.bindString(9, detail.getDescription());
        // visibleOnMap, searchable and scheduleType are stored as the strings from PlaceDao_Impl's
        // helpers, so reading them back depends on that same string form.
        statement.bindString(10, PlaceDao_Impl.optionToString(detail.getVisibleOnMap()));
        statement.bindString(11, PlaceDao_Impl.optionToString(detail.getSearchable()));
        String departmentIds = RoomTypeConverters.idsToString(detail.getDepartmentIds());
        if (departmentIds == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, departmentIds);
        }
        if (detail.getImageUrl() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, detail.getImageUrl());
        }
        statement.bindString(14, PlaceDao_Impl.scheduleTypeToString(detail.getScheduleType()));
        // With a map location present, the three ids are bound as integers and mapKey as a string;
        // without one, columns 15 to 18 are all NULL.
        IndoorMapLocation mapLocation = detail.getMapLocation();
        if (mapLocation != null) {
            statement.bindLong(15, mapLocation.getMapSiteId());
            statement.bindLong(16, mapLocation.getMapBuildingId());
            statement.bindLong(17, mapLocation.getMapFloorId());
            statement.bindString(18, mapLocation.getMapKey());
        } else {
            statement.bindNull(15);
            statement.bindNull(16);
            statement.bindNull(17);
            statement.bindNull(18);
        }
        // Columns 19 to 25 hold the promoted action; label and url are bound unchecked, while the
        // other five may each be NULL.
        ActionLink promotedAction = detail.getPromotedAction();
        if (promotedAction != null) {
            statement.bindString(19, promotedAction.getLabel());
            if (promotedAction.getShortLabel() == null) {
                statement.bindNull(20);
            } else {
                statement.bindString(20, promotedAction.getShortLabel());
            }
            if (promotedAction.getType() == null) {
                statement.bindNull(21);
            } else {
                statement.bindString(21, promotedAction.getType());
            }
            statement.bindString(22, promotedAction.getUrl());
            if (promotedAction.getIconImageUrl() == null) {
                statement.bindNull(23);
            } else {
                statement.bindString(23, promotedAction.getIconImageUrl());
            }
            if (promotedAction.getIconTintColor() == null) {
                statement.bindNull(24);
            } else {
                // The Integer colour is bound as a long, so an ARGB int such as 0xFF000000 stays
                // negative and is stored as -16777216.
                statement.bindLong(24, promotedAction.getIconTintColor().intValue());
            }
            if (promotedAction.getVisibilityRule() == null) {
                statement.bindNull(25);
            } else {
                statement.bindString(25, promotedAction.getVisibilityRule());
            }
        } else {
            statement.bindNull(19);
            statement.bindNull(20);
            statement.bindNull(21);
            statement.bindNull(22);
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
        }
        // Columns 26 to 32 hold the address; when it exists, street, city, state and postalCode
        // are required, while building, floor and suite may each be NULL.
        StreetAddress streetAddress = poi.getStreetAddress();
        if (streetAddress != null) {
            statement.bindString(26, streetAddress.getStreet());
            if (streetAddress.getBuilding() == null) {
                statement.bindNull(27);
            } else {
                statement.bindString(27, streetAddress.getBuilding());
            }
            if (streetAddress.getFloor() == null) {
                statement.bindNull(28);
            } else {
                statement.bindString(28, streetAddress.getFloor());
            }
            if (streetAddress.getSuite() == null) {
                statement.bindNull(29);
            } else {
                statement.bindString(29, streetAddress.getSuite());
            }
            statement.bindString(30, streetAddress.getCity());
            statement.bindString(31, streetAddress.getState());
            statement.bindString(32, streetAddress.getPostalCode());
        } else {
            statement.bindNull(26);
            statement.bindNull(27);
            statement.bindNull(28);
            statement.bindNull(29);
            statement.bindNull(30);
            statement.bindNull(31);
            statement.bindNull(32);
        }
        NavigationInstruction navigationInstruction = poi.getNavigationInstruction();
        if (navigationInstruction != null) {
            // acceptOnly is stored as 1 or 0 because SQLite has no boolean column type.
            statement.bindLong(33, navigationInstruction.getAcceptOnly() ? 1 : 0);
            if (navigationInstruction.getImageUrl() == null) {
                statement.bindNull(34);
            } else {
                statement.bindString(34, navigationInstruction.getImageUrl());
            }
            if (navigationInstruction.getMessage() == null) {
                statement.bindNull(35);
            } else {
                statement.bindString(35, navigationInstruction.getMessage());
            }
            if (navigationInstruction.getRedirectPlaceId() == null) {
                statement.bindNull(36);
            } else {
                // A null redirect id stays NULL; otherwise its int value is stored.
                statement.bindLong(36, navigationInstruction.getRedirectPlaceId().intValue());
            }
        } else {
            // With no instruction, columns 33 to 36 are NULL, including acceptOnly, which is
            // otherwise always 1 or 0.
            statement.bindNull(33);
            statement.bindNull(34);
            statement.bindNull(35);
            statement.bindNull(36);
        }
    }
}
