/*
 * Runs a single-value query and returns the integer in the first column of its first row as an
 * Integer. The cursor is closed and the query released in finally.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class PlaceCountQuery implements Callable {
    public final RoomSQLiteQuery query;
    public final PlaceDao_Impl dao;

    public PlaceCountQuery(PlaceDao_Impl placeDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = placeDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        PlaceDao_Impl placeDao_Impl = this.dao;
        AppDatabase_Impl appDatabase = placeDao_Impl.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursor = DBUtil.query(appDatabase, roomSQLiteQuery, false);
        try {
            // moveToFirst() is false when no row came back, and 0 is returned in that case. A
            // first row whose first column holds 7 returns 7; any further rows are ignored.
            if (cursor.moveToFirst()) {
                return Integer.valueOf(cursor.getInt(0));
            }
            return 0;
        } finally {
            // Closing the cursor and then calling release() on the query runs on every path, including
            // when reading throws.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
