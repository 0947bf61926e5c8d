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

/**
 * Binds a Poi and its embedded objects into the 36 placeholders of an insert. The insert replaces
 * any existing row that has the same key.
 */
public final class PoiInsertionAdapter extends EntityInsertionAdapter {

    public final PlaceDao_Impl dao;

    public PoiInsertionAdapter(PlaceDao_Impl dao, AppDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String c() {
        // The column order here fixes the bind indexes used in e. Adding or moving a column means
        // renumbering every bind after it.
        return "INSERT OR REPLACE INTO `Pois` (`id`,`parentId`,`displayCoordinates`,`priority`,`disclaimer`,`arrivalImageUrl`,`name`,`shortName`,`description`,`visibleOnMap`,`searchable`,`departmentIds`,`imageUrl`,`scheduleType`,`mapSiteId`,`mapBuildingId`,`mapFloorId`,`mapKey`,`promoted_action_label`,`promoted_action_shortLabel`,`promoted_action_type`,`promoted_action_url`,`promoted_action_iconImageUrl`,`promoted_action_iconTintColor`,`promoted_action_visibilityRule`,`street`,`building`,`floor`,`suite`,`city`,`state`,`postalCode`,`nav_instruction_acceptOnly`,`nav_instruction_imageUrl`,`nav_instruction_message`,`nav_instruction_redirectPlaceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void e(SupportSQLiteStatement statement, Object entity) {
        Poi poi = (Poi) entity;
        statement.K(1, poi.getId());
        statement.K(2, poi.getParentId());
        RoomTypeConverters converters = this.dao.converters;
        String coordinates = RoomTypeConverters.coordinatesToString(poi.getDisplayCoordinates());
        if (coordinates == null) {
            statement.p0(3);
        } else {
            statement.s(3, coordinates);
        }
        statement.K(4, poi.getPriority());
        if (poi.getDisclaimer() == null) {
            statement.p0(5);
        } else {
            statement.s(5, poi.getDisclaimer());
        }
        if (poi.getArrivalImageUrl() == null) {
            statement.p0(6);
        } else {
            statement.s(6, poi.getArrivalImageUrl());
        }
        PlaceDetail detail = poi.getDetail();
        // Name, description, visibleOnMap, searchable and scheduleType are bound without a null
        // check, so they must be non-null.
        statement.s(7, detail.getName());
        if (detail.getShortName() == null) {
            statement.p0(8);
        } else {
            statement.s(8, detail.getShortName());
        }
        statement.s(9, detail.getDescription());
        // Enum-like option values are stored as strings, so renaming a constant changes what is
        // written and read.
        statement.s(10, PlaceDao_Impl.optionToString(detail.getVisibleOnMap()));
        statement.s(11, PlaceDao_Impl.optionToString(detail.getSearchable()));
        String departmentIds = RoomTypeConverters.idsToString(detail.getDepartmentIds());
        if (departmentIds == null) {
            statement.p0(12);
        } else {
            statement.s(12, departmentIds);
        }
        if (detail.getImageUrl() == null) {
            statement.p0(13);
        } else {
            statement.s(13, detail.getImageUrl());
        }
        statement.s(14, PlaceDao_Impl.scheduleTypeToString(detail.getScheduleType()));
        // A missing map location nulls all four of its columns, 15 through 18, so the row does not
        // hold a partial location.
        IndoorMapLocation mapLocation = detail.getMapLocation();
        if (mapLocation != null) {
            statement.K(15, mapLocation.getMapSiteId());
            statement.K(16, mapLocation.getMapBuildingId());
            statement.K(17, mapLocation.getMapFloorId());
            statement.s(18, mapLocation.getMapKey());
        } else {
            statement.p0(15);
            statement.p0(16);
            statement.p0(17);
            statement.p0(18);
        }
        // A missing promoted action nulls all seven of its columns, 19 through 25. When the action
        // is present, label and url must be non-null.
        ActionLink promotedAction = detail.getPromotedAction();
        if (promotedAction != null) {
            statement.s(19, promotedAction.getLabel());
            if (promotedAction.getShortLabel() == null) {
                statement.p0(20);
            } else {
                statement.s(20, promotedAction.getShortLabel());
            }
            if (promotedAction.getType() == null) {
                statement.p0(21);
            } else {
                statement.s(21, promotedAction.getType());
            }
            statement.s(22, promotedAction.getUrl());
            if (promotedAction.getIconImageUrl() == null) {
                statement.p0(23);
            } else {
                statement.s(23, promotedAction.getIconImageUrl());
            }
            if (promotedAction.getIconTintColor() == null) {
                statement.p0(24);
            } else {
                // The tint colour is stored as an integer, and NULL means there is no tint.
                statement.K(24, promotedAction.getIconTintColor().intValue());
            }
            if (promotedAction.getVisibilityRule() == null) {
                statement.p0(25);
            } else {
                statement.s(25, promotedAction.getVisibilityRule());
            }
        } else {
            statement.p0(19);
            statement.p0(20);
            statement.p0(21);
            statement.p0(22);
            statement.p0(23);
            statement.p0(24);
            statement.p0(25);
        }
        // A missing street address nulls columns 26 through 32. When the address is present,
        // street, city, state and postalCode must be non-null.
        StreetAddress streetAddress = poi.getStreetAddress();
        if (streetAddress != null) {
            statement.s(26, streetAddress.getStreet());
            if (streetAddress.getBuilding() == null) {
                statement.p0(27);
            } else {
                statement.s(27, streetAddress.getBuilding());
            }
            if (streetAddress.getFloor() == null) {
                statement.p0(28);
            } else {
                statement.s(28, streetAddress.getFloor());
            }
            if (streetAddress.getSuite() == null) {
                statement.p0(29);
            } else {
                statement.s(29, streetAddress.getSuite());
            }
            statement.s(30, streetAddress.getCity());
            statement.s(31, streetAddress.getState());
            statement.s(32, streetAddress.getPostalCode());
        } else {
            statement.p0(26);
            statement.p0(27);
            statement.p0(28);
            statement.p0(29);
            statement.p0(30);
            statement.p0(31);
            statement.p0(32);
        }
        // A missing navigation instruction nulls columns 33 through 36.
        NavigationInstruction navigationInstruction = poi.getNavigationInstruction();
        if (navigationInstruction != null) {
            // SQLite has no boolean type, so acceptOnly is stored as 1 or 0.
            statement.K(33, navigationInstruction.getAcceptOnly() ? 1 : 0);
            if (navigationInstruction.getImageUrl() == null) {
                statement.p0(34);
            } else {
                statement.s(34, navigationInstruction.getImageUrl());
            }
            if (navigationInstruction.getMessage() == null) {
                statement.p0(35);
            } else {
                statement.s(35, navigationInstruction.getMessage());
            }
            if (navigationInstruction.getRedirectPlaceId() == null) {
                statement.p0(36);
            } else {
                statement.K(36, navigationInstruction.getRedirectPlaceId().intValue());
            }
        } else {
            statement.p0(33);
            statement.p0(34);
            statement.p0(35);
            statement.p0(36);
        }
    }
}
