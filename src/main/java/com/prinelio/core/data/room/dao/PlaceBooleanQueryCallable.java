/*
 * Runs a prepared place query and turns the first column of the first row into a Boolean, or null
 * when there is no row.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class PlaceBooleanQueryCallable implements Callable {

    public final PlaceDao_Impl dao;
    public final RoomSQLiteQuery query;

    public PlaceBooleanQueryCallable(PlaceDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            Boolean result = null;
            Integer value = null;
            // Zero maps to false and any other integer to true, so 1 or 5 give true. The Integer
            // step keeps a stored NULL apart from zero, so a NULL gives null and not false.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    value = Integer.valueOf(cursor.getInt(0));
                }
                if (value != null) {
                    result = Boolean.valueOf(value.intValue() != 0);
                }
            }
            return result;
        } finally {
            // The cursor is closed and the pooled query released even when reading fails.
            cursor.close();
            this.query.release();
        }
    }
}
