/*
 * Runs a prepared Room query against the place DAO's database and maps at most one result row into
 * a BuildingIdAndName, returning null when the query yields no rows.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.place.BuildingIdAndName;

import java.util.concurrent.Callable;

public final class BuildingIdAndNameQuery implements Callable<BuildingIdAndName> {
    public final PlaceDao_Impl dao;
    public final RoomSQLiteQuery query;

    public BuildingIdAndNameQuery(PlaceDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final BuildingIdAndName call() {
        AppDatabase_Impl database = dao.database;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = DBUtil.query(database, query, false);
        BuildingIdAndName result = null;
        try {
            // Columns are read by position, so the query must select the id, the name and the
            // optional extra name in that order; rows after the first are ignored.
            if (cursor.moveToFirst()) {
                int buildingId = cursor.getInt(0);
                String name = cursor.getString(1);
                // the third column is nullable
                String extraName = cursor.isNull(2) ? null : cursor.getString(2);
                result = new BuildingIdAndName(buildingId, name, extraName);
            }
        } finally {
            // Cleanup runs even if reading fails; release hands the query back to Room's pool, so
            // each instance serves one call.
            cursor.close();
            query.release();
        }
        return result;
    }
}
