/*
 * Reads the same three-integer rows into a DefaultFloorIds array as DefaultFloorIdsCallable, but
 * releases its query at the end of call, so each instance runs its query once.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.place.DefaultFloorIds;

import java.util.concurrent.Callable;

public final class DefaultFloorIdsQueryCallable implements Callable {
    public final PlaceDao_Impl dao;
    public final RoomSQLiteQuery query;

    public DefaultFloorIdsQueryCallable(PlaceDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            DefaultFloorIds[] result = new DefaultFloorIds[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                result[i] = new DefaultFloorIds(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2));
                i++;
            }
            return result;
        } finally {
            cursor.close();
            // Release follows the cursor close in the same finally block, so it happens whether
            // the read succeeds or throws.
            this.query.release();
        }
    }
}
