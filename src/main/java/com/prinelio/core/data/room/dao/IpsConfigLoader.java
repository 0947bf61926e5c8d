/*
 * Reads two integer event limits through the database held by the given ConfigDao_Impl and wraps
 * them in an IpsConfig. The query comes from the caller and is freed here once call() ends.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.config.IpsConfig;

import java.util.concurrent.Callable;

/** Runs the query and maps the first row to an {@link IpsConfig}, or null when there is none. */
public final class IpsConfigLoader implements Callable {
    public final ConfigDao_Impl configDao;
    public final RoomSQLiteQuery query;

    public IpsConfigLoader(ConfigDao_Impl configDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.configDao = configDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        AppDatabase_Impl appDatabase_Impl = this.configDao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursor = DBUtil.query(appDatabase_Impl, roomSQLiteQuery, false);
        try {
            // A missing column throws here, before any row is read.
            int beaconsEventLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "beaconsEventLimit");
            int locationsEventLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationsEventLimit");
            IpsConfig ipsConfig = null;
            // Only the first row is used; any further rows are ignored.
            if (cursor.moveToFirst()) {
                ipsConfig = new IpsConfig(cursor.getInt(beaconsEventLimitIndex), cursor.getInt(locationsEventLimitIndex));
            }
            return ipsConfig;
        } finally {
            // Runs on both return and exception; after release() the query must not be run again,
            // so each instance serves a single call.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
