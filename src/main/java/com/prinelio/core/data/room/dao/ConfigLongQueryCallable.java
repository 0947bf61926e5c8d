/*
 * Runs a prepared config query on the database held by ConfigDao_Impl and returns the first column
 * of the first row as a Long.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class ConfigLongQueryCallable implements Callable {

    public final ConfigDao_Impl dao;
    public final RoomSQLiteQuery query;

    public ConfigLongQueryCallable(ConfigDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // An empty result gives 0 rather than null, so a missing row and a stored zero look
            // the same to callers.
            return Long.valueOf(cursor.moveToFirst() ? cursor.getLong(0) : 0L);
        } finally {
            // Cleanup runs on success and on failure, and releasing the pooled query means it must
            // not be run again.
            cursor.close();
            this.query.release();
        }
    }
}
