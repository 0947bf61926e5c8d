/*
 * Runs a Room query on the config DAO's database and returns the first column of the first row as
 * a string, or null when the result is empty. The cursor and the pooled query are released
 * afterwards in every case.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class ConfigValueQueryCallable implements Callable<String> {
    public final ConfigDao_Impl configDao;
    public final RoomSQLiteQuery query;

    public ConfigValueQueryCallable(ConfigDao_Impl configDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.configDao = configDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final String call() {
        String value;
        Cursor cursor = DBUtil.query(this.configDao.database, this.query, false);
        try {
            if (cursor.moveToFirst()) {
                // Column 0 is read by position, not by name, so the query must select the wanted
                // value as its first column.
                value = cursor.getString(0);
            } else {
                value = null;
            }
            return value;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
