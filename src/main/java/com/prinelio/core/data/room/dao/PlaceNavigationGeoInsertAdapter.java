/*
 * Writes PlaceNavigationGeo entities into PlaceNavigationGeos with INSERT OR REPLACE. placeId,
 * type and enabled are bound directly, while the coordinates are turned into text by
 * RoomTypeConverters.latLngToString.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.place.PlaceNavigationGeo;

public final class PlaceNavigationGeoInsertAdapter extends EntityInsertionAdapter {
    public final PlaceDao_Impl dao;

    public PlaceNavigationGeoInsertAdapter(PlaceDao_Impl placeDao_Impl, AppDatabase_Impl appDatabase) {
        super(appDatabase);
        this.dao = placeDao_Impl;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `PlaceNavigationGeos` (`placeId`,`type`,`enabled`,`coordinates`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        PlaceNavigationGeo placeNavigationGeo = (PlaceNavigationGeo) obj;
        supportSQLiteStatement.bindLong(1, placeNavigationGeo.getPlaceId());
        supportSQLiteStatement.bindString(2, placeNavigationGeo.getType());
        // enabled is stored as 1 for true and 0 for false, because SQLite has no boolean column
        // type.
        supportSQLiteStatement.bindLong(3, placeNavigationGeo.getEnabled() ? 1L : 0L);
        RoomTypeConverters roomTypeConverters = this.dao.converters;
        // A null string from the converter binds SQL NULL into coordinates; any other result is
        // stored as text at placeholder 4.
        String latLngToString = RoomTypeConverters.latLngToString(placeNavigationGeo.getCoordinates());
        if (latLngToString == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, latLngToString);
        }
    }
}
