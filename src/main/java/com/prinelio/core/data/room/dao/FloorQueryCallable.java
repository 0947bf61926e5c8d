/*
 * Reads at most one Floor from a prepared query. Only the first row is used, and null is returned
 * when there are no rows. Columns are located by name, parkingPoiIds text is converted into an
 * integer list, and the row id is set after construction. The cursor is closed and the query
 * released in finally, on success or on exception.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.place.Floor;

import java.util.List;
import java.util.concurrent.Callable;

public final class FloorQueryCallable implements Callable<Floor> {
    public final PlaceDao_Impl dao;
    public final RoomSQLiteQuery query;

    public FloorQueryCallable(PlaceDao_Impl placeDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = placeDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Floor call() {
        AppDatabase_Impl appDatabase_Impl = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursor = DBUtil.query(appDatabase_Impl, roomSQLiteQuery, false);
        try {
            int buildingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buildingId");
            int mapFloorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mapFloorId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int shortNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortName");
            int parkingPoiIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parkingPoiIds");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // floor stays null unless moveToFirst finds a row, which is how an empty result
            // reaches the caller as null.
            Floor floor = null;
            String parkingPoiIds = null;
            if (cursor.moveToFirst()) {
                int buildingId = cursor.getInt(buildingIdIndex);
                int mapFloorId = cursor.getInt(mapFloorIdIndex);
                String name = cursor.getString(nameIndex);
                String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                // A NULL parkingPoiIds column leaves the string null before it goes to the
                // converter.
                if (!cursor.isNull(parkingPoiIdsIndex)) {
                    parkingPoiIds = cursor.getString(parkingPoiIdsIndex);
                }
                // A Floor cannot be built with a null list, so a null converter result rejects the
                // row with IllegalStateException.
                List parkingPoiIdList = RoomTypeConverters.stringToIntList(parkingPoiIds);
                if (parkingPoiIdList == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                }
                Floor floor2 = new Floor(buildingId, mapFloorId, name, shortName, parkingPoiIdList);
                // id is not a constructor argument, so it is assigned with setId after the Floor
                // exists.
                floor2.setId(cursor.getInt(idIndex));
                floor = floor2;
            }
            return floor;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
