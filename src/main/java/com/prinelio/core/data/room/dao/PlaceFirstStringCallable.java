/*
 * Runs a prepared Room query and returns the text in the first column of its first row, or null
 * when there are no rows or that cell is NULL; later rows and columns are ignored. The cursor is
 * closed and the query released on every exit.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class PlaceFirstStringCallable implements Callable<String> {
    public final PlaceDao_Impl dao;

    public final RoomSQLiteQuery query;

    public PlaceFirstStringCallable( PlaceDao_Impl placeDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = placeDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final String call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        }
        finally {
            cursor.close();
            this.query.release();
        }
    }
}
