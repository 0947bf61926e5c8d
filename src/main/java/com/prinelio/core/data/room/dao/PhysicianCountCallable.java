/*
 * Maps a scalar query to an int: the first column of the first row, or 0 when no row comes back.
 * Closing the cursor and releasing the query share the finally block, so each instance runs only
 * once.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class PhysicianCountCallable implements Callable {
    public PhysicianCountCallable(PhysicianDao_Impl physicianDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.physicianDao = physicianDao_Impl;
        this.query = roomSQLiteQuery;
    }

    public final PhysicianDao_Impl physicianDao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        AppDatabase_Impl database = this.physicianDao.database;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            if (cursor.moveToFirst()) {
                // Column 0 is read by position, not by name, so the query must put the value
                // first; the int is boxed into the Object result.
                return cursor.getInt(0);
            }
            return 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
