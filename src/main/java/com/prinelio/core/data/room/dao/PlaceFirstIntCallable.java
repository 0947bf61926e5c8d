/*
 * Runs a prepared Room query and returns the integer in the first column of its first row, or null
 * when there is no row or that cell is NULL; a first row holding 3 yields 3. The cursor is closed
 * and the query released on every exit.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class PlaceFirstIntCallable implements Callable<Integer> {
    public final PlaceDao_Impl dao;

    public final RoomSQLiteQuery query;

    public PlaceFirstIntCallable( PlaceDao_Impl placeDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = placeDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Integer call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        }
        finally {
            cursor.close();
            this.query.release();
        }
    }
}
