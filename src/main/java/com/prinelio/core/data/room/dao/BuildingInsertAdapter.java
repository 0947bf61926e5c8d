/*
 * Flattens a Building into one row of the Buildings table for Room's insertion path. createQuery
 * supplies an INSERT OR REPLACE with 37 placeholders. bind fills them in that same column order
 * from several sources: the building itself, its PlaceDetail, the detail's IndoorMapLocation and
 * ActionLink, the building's own indoor display location, and its StreetAddress.
 * EntityInsertionAdapter calls bind once for each entity it inserts, so every index used in bind
 * must stay aligned with the column list. Each nested object becomes a group of columns that are
 * filled together or all set to NULL together.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.place.Building;
import com.prinelio.core.model.db.place.IndoorMapLocation;
import com.prinelio.core.model.db.place.PlaceDetail;
import com.prinelio.core.model.db.place.StreetAddress;

public final class BuildingInsertAdapter extends EntityInsertionAdapter {
    public final PlaceDao_Impl dao;

    public BuildingInsertAdapter(PlaceDao_Impl placeDao_Impl, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.dao = placeDao_Impl;
    }

    /**
     * Casts the entity to Building, so passing any other type fails with ClassCastException.
     * Booleans become 1 or 0. Nullable boxed numbers become NULL or their int value widened to
     * long. Nullable strings become NULL or their text, while strings bound without a null check
     * are written directly.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        String scheduleType;
        String visibleOnMap;
        Building building = (Building) obj;
        supportSQLiteStatement.bindLong(1, building.getId());
        supportSQLiteStatement.bindLong(2, building.getParentId());
        // mapEnabled is stored as an integer: true is bound as 1, false as 0.
        supportSQLiteStatement.bindLong(3, building.getMapEnabled() ? 1L : 0L);
        // defaultMapFloorId is a boxed Integer: null stays NULL, and a value such as 12 is bound
        // as 12L.
        if (building.getDefaultMapFloorId() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, building.getDefaultMapFloorId().intValue());
        }
        if (building.getDefaultDestinationPlaceId() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, building.getDefaultDestinationPlaceId().intValue());
        }
        // Coordinates are stored as text made by RoomTypeConverters, and a null result from the
        // converter is written as NULL instead of being passed to bindString.
        String destinationCoordinates = RoomTypeConverters.latLngToString(building.getDestinationCoordinates());
        if (destinationCoordinates == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, destinationCoordinates);
        }
        String displayCoordinates = RoomTypeConverters.latLngToString(building.getDisplayCoordinates());
        if (displayCoordinates == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, displayCoordinates);
        }
        // The detail is dereferenced without a null check and supplies columns 8 to 26, so
        // getDetail has to return an object here.
        PlaceDetail detail = building.getDetail();
        supportSQLiteStatement.bindString(8, detail.getName());
        if (detail.getShortName() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, detail.getShortName());
        }
        supportSQLiteStatement.bindString(10, detail.getDescription());
        // Map visibility and search visibility share one converter and are bound directly as text,
        // with no NULL branch.
        visibleOnMap = PlaceDao_Impl.visibilityToString(detail.getVisibleOnMap());
        supportSQLiteStatement.bindString(11, visibleOnMap);
        supportSQLiteStatement.bindString(12, PlaceDao_Impl.visibilityToString(detail.getSearchable()));
        // The departmentIds set is collapsed into one string, and a null converter result becomes
        // NULL.
        String departmentIds = RoomTypeConverters.setToString(detail.getDepartmentIds());
        if (departmentIds == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, departmentIds);
        }
        if (detail.getImageUrl() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, detail.getImageUrl());
        }
        scheduleType = PlaceDao_Impl.scheduleTypeToString(detail.getScheduleType());
        supportSQLiteStatement.bindString(15, scheduleType);
        // Columns 16 to 19 are filled as a unit: an absent location sets all four to NULL. This
        // matches the all-NULL check that BuildingMapLabelQueryCallable uses to rebuild an
        // IndoorMapLocation as null.
        IndoorMapLocation mapLocation = detail.getMapLocation();
        if (mapLocation != null) {
            supportSQLiteStatement.bindLong(16, mapLocation.getMapSiteId());
            supportSQLiteStatement.bindLong(17, mapLocation.getMapBuildingId());
            supportSQLiteStatement.bindLong(18, mapLocation.getMapFloorId());
            supportSQLiteStatement.bindString(19, mapLocation.getMapKey());
        } else {
            supportSQLiteStatement.bindNull(16);
            supportSQLiteStatement.bindNull(17);
            supportSQLiteStatement.bindNull(18);
            supportSQLiteStatement.bindNull(19);
        }
        // The promoted action occupies columns 20 to 26. When it exists, label and url are bound
        // directly and the other five may be NULL. When it is absent, the whole group is NULL.
        ActionLink promotedAction = detail.getPromotedAction();
        if (promotedAction != null) {
            supportSQLiteStatement.bindString(20, promotedAction.getLabel());
            if (promotedAction.getShortLabel() == null) {
                supportSQLiteStatement.bindNull(21);
            } else {
                supportSQLiteStatement.bindString(21, promotedAction.getShortLabel());
            }
            if (promotedAction.getType() == null) {
                supportSQLiteStatement.bindNull(22);
            } else {
                supportSQLiteStatement.bindString(22, promotedAction.getType());
            }
            supportSQLiteStatement.bindString(23, promotedAction.getUrl());
            if (promotedAction.getIconImageUrl() == null) {
                supportSQLiteStatement.bindNull(24);
            } else {
                supportSQLiteStatement.bindString(24, promotedAction.getIconImageUrl());
            }
            if (promotedAction.getIconTintColor() == null) {
                supportSQLiteStatement.bindNull(25);
            } else {
                // The tint colour is a boxed Integer, widened to long for binding.
                supportSQLiteStatement.bindLong(25, promotedAction.getIconTintColor().intValue());
            }
            if (promotedAction.getVisibilityRule() == null) {
                supportSQLiteStatement.bindNull(26);
            } else {
                supportSQLiteStatement.bindString(26, promotedAction.getVisibilityRule());
            }
        } else {
            supportSQLiteStatement.bindNull(20);
            supportSQLiteStatement.bindNull(21);
            supportSQLiteStatement.bindNull(22);
            supportSQLiteStatement.bindNull(23);
            supportSQLiteStatement.bindNull(24);
            supportSQLiteStatement.bindNull(25);
            supportSQLiteStatement.bindNull(26);
        }
        // The building's own display location uses the separate indoorDisplay_ columns 27 to 30,
        // with the same all-or-none NULL rule as the detail's map location.
        IndoorMapLocation indoorDisplayMapLocation = building.getIndoorDisplayMapLocation();
        if (indoorDisplayMapLocation != null) {
            supportSQLiteStatement.bindLong(27, indoorDisplayMapLocation.getMapSiteId());
            supportSQLiteStatement.bindLong(28, indoorDisplayMapLocation.getMapBuildingId());
            supportSQLiteStatement.bindLong(29, indoorDisplayMapLocation.getMapFloorId());
            supportSQLiteStatement.bindString(30, indoorDisplayMapLocation.getMapKey());
        } else {
            supportSQLiteStatement.bindNull(27);
            supportSQLiteStatement.bindNull(28);
            supportSQLiteStatement.bindNull(29);
            supportSQLiteStatement.bindNull(30);
        }
        // The street address is also dereferenced without a guard. Street, city, state and postal
        // code are bound directly, while building, floor and suite may be NULL.
        StreetAddress streetAddress = building.getStreetAddress();
        supportSQLiteStatement.bindString(31, streetAddress.getStreet());
        if (streetAddress.getBuilding() == null) {
            supportSQLiteStatement.bindNull(32);
        } else {
            supportSQLiteStatement.bindString(32, streetAddress.getBuilding());
        }
        if (streetAddress.getFloor() == null) {
            supportSQLiteStatement.bindNull(33);
        } else {
            supportSQLiteStatement.bindString(33, streetAddress.getFloor());
        }
        if (streetAddress.getSuite() == null) {
            supportSQLiteStatement.bindNull(34);
        } else {
            supportSQLiteStatement.bindString(34, streetAddress.getSuite());
        }
        supportSQLiteStatement.bindString(35, streetAddress.getCity());
        supportSQLiteStatement.bindString(36, streetAddress.getState());
        supportSQLiteStatement.bindString(37, streetAddress.getPostalCode());
    }

    /**
     * This column order defines placeholder indices 1 to 37 used in bind, so inserting or moving a
     * column means shifting every later index. OR REPLACE makes a conflicting unique or primary
     * key delete the stored row and write this one, instead of failing.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Buildings` (`id`,`parentId`,`mapEnabled`,`defaultMapFloorId`,`defaultDestinationPlaceId`,`destinationCoordinates`,`displayCoordinates`,`name`,`shortName`,`description`,`visibleOnMap`,`searchable`,`departmentIds`,`imageUrl`,`scheduleType`,`mapSiteId`,`mapBuildingId`,`mapFloorId`,`mapKey`,`promoted_action_label`,`promoted_action_shortLabel`,`promoted_action_type`,`promoted_action_url`,`promoted_action_iconImageUrl`,`promoted_action_iconTintColor`,`promoted_action_visibilityRule`,`indoorDisplay_mapSiteId`,`indoorDisplay_mapBuildingId`,`indoorDisplay_mapFloorId`,`indoorDisplay_mapKey`,`street`,`building`,`floor`,`suite`,`city`,`state`,`postalCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
