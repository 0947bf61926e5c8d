/*
 * Reads only the first column of every row as text and converts each value into an integer list
 * with RoomTypeConverters.stringToIntegerList. The lists are returned wrapped in a
 * SurfaceParkingIds array. The cursor is closed and the query released in finally on all paths.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.place.SurfaceParkingIds;

import java.util.List;
import java.util.concurrent.Callable;

public final class SurfaceParkingQuery implements Callable {
    public final RoomSQLiteQuery query;
    public final PlaceDao_Impl dao;

    public SurfaceParkingQuery(PlaceDao_Impl placeDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = placeDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        PlaceDao_Impl placeDao_Impl = this.dao;
        AppDatabase_Impl appDatabase = placeDao_Impl.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursor = DBUtil.query(appDatabase, roomSQLiteQuery, false);
        SurfaceParkingIds[] parkingIds = null;
        try {
            // The array is sized from getCount(), so an empty result returns a zero-length array.
            parkingIds = new SurfaceParkingIds[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                // An SQL NULL is read as null and passed to the converter as it is. If the
                // converter returns null, the call stops with IllegalStateException and no array
                // is returned.
                String value = cursor.isNull(0) ? null : cursor.getString(0);
                List<Integer> ids = RoomTypeConverters.stringToIntegerList(value);
                if (ids != null) {
                    parkingIds[i] = new SurfaceParkingIds(ids);
                    i++;
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                }
            }
            return parkingIds;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
