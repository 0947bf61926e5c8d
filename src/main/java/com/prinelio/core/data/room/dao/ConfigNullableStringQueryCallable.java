/*
 * Runs a prepared config query and returns the first column of the first row as a String, or null
 * when there is no row.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class ConfigNullableStringQueryCallable implements Callable {

    public final ConfigDao_Impl dao;
    public final RoomSQLiteQuery query;

    public ConfigNullableStringQueryCallable(ConfigDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // The isNull check keeps a NULL column from reaching getString, so an empty cursor and
            // a stored NULL both give null.
            return cursor.moveToFirst() ? cursor.isNull(0) ? null : cursor.getString(0) : null;
        } finally {
            // The cursor closes and the query is released even if reading throws, so the query
            // cannot be reused afterwards.
            cursor.close();
            this.query.release();
        }
    }
}
