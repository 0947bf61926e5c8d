/*
 * Writes PlaceNavigationApp entities into PlaceNavigationApps with INSERT OR REPLACE, binding
 * placeId, appKey and enabled to the three placeholders in that order.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.place.PlaceNavigationApp;

public final class PlaceNavigationAppInsertAdapter extends EntityInsertionAdapter {
    public PlaceNavigationAppInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `PlaceNavigationApps` (`placeId`,`appKey`,`enabled`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        PlaceNavigationApp placeNavigationApp = (PlaceNavigationApp) obj;
        supportSQLiteStatement.bindLong(1, placeNavigationApp.getPlaceId());
        supportSQLiteStatement.bindString(2, placeNavigationApp.getAppKey());
        // SQLite has no boolean type, so enabled is stored as an integer: true becomes 1 and false
        // becomes 0.
        supportSQLiteStatement.bindLong(3, placeNavigationApp.getEnabled() ? 1L : 0L);
    }
}
