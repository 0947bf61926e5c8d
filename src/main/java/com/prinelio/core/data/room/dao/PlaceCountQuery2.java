/*
 * Runs a prepared Room query on the place DAO's database and returns the integer in the first
 * column of the first row.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class PlaceCountQuery2 implements Callable<Integer> {
    public final PlaceDao_Impl dao;
    public final RoomSQLiteQuery query;

    public PlaceCountQuery2(PlaceDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Integer call() {
        AppDatabase_Impl database = dao.database;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // Yields null both when there are no rows and when that column is NULL; a first row
            // holding 12 yields 12.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
