/*
 * Runs the given query and maps the first three integer columns of each row, by position, into a
 * DefaultFloorIds, returning an array sized to the row count.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.place.DefaultFloorIds;

import java.util.concurrent.Callable;

public final class DefaultFloorIdsCallable implements Callable {
    public final PlaceDao_Impl dao;
    public final RoomSQLiteQuery query;

    public DefaultFloorIdsCallable(PlaceDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    // The query may be run more than once, so it is released only when this callable is collected.
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // An empty result gives a zero-length array, not null.
            DefaultFloorIds[] result = new DefaultFloorIds[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                // Columns are read by index 0, 1 and 2, so the query's select list must put the
                // three ids in the order the DefaultFloorIds constructor takes them.
                result[i] = new DefaultFloorIds(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2));
                i++;
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
