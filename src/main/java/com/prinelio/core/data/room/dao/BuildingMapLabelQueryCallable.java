/*
 * Runs a prepared Room query and turns each result row into a BuildingMapLabel, reading columns by
 * position: presence text in 0, a string in 1, and map location fields in 2 to 5. The finally
 * block closes the cursor and releases the query whether mapping succeeds or throws, so after one
 * call the query has already been released.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.place.BuildingMapLabel;
import com.prinelio.core.model.db.place.IndoorMapLocation;
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence;

import java.util.concurrent.Callable;

public final class BuildingMapLabelQueryCallable implements Callable<BuildingMapLabel[]> {
    public final PlaceDao_Impl dao;
    public final RoomSQLiteQuery query;

    public BuildingMapLabelQueryCallable(PlaceDao_Impl placeDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = placeDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final BuildingMapLabel[] call() {
        BuildingMapLabel[] buildingMapLabelArr;
        AppDatabase_Impl appDatabase_Impl = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursor = DBUtil.query(appDatabase_Impl, roomSQLiteQuery, false);
        try {
            // The array is sized from the row count before iterating, and i advances once per row
            // so every slot is filled. An empty result yields an empty array, not null.
            buildingMapLabelArr = new BuildingMapLabel[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                PlacePresence presence = PlaceDao_Impl.stringToPlacePresence(cursor.getString(0));
                String string = cursor.getString(1);
                // The location is null only when all four columns are NULL; if any one holds a
                // value, an IndoorMapLocation is built from all four.
                IndoorMapLocation indoorMapLocation = (cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4) && cursor.isNull(5)) ? null : new IndoorMapLocation(cursor.getInt(2), cursor.getInt(3), cursor.getInt(4), cursor.getString(5));
                buildingMapLabelArr[i] = new BuildingMapLabel(presence, string, indoorMapLocation);
                i = i + 1;
            }
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
        return buildingMapLabelArr;
    }
}
