/*
 * Runs a prepared query and returns column 0 of its first row as a String. It returns null when
 * the result is empty or that value is SQL NULL. The cursor is closed and the query released
 * whatever the outcome.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FirstStringLoader implements Callable<Object> {
    public final PlaceDao_Impl dao;
    public final RoomSQLiteQuery query;

    public FirstStringLoader(PlaceDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
