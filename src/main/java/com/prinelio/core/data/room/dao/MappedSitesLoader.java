/*
 * Runs a place query and maps each row to a MappedSite, reading the first four columns by
 * position.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.place.MappedSite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MappedSitesLoader implements Callable<List<MappedSite>> {
    public final PlaceDao_Impl dao;
    public final RoomSQLiteQuery query;

    public MappedSitesLoader(PlaceDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<MappedSite> call() {
        // Columns are read by index, so the query must select them in the order the MappedSite
        // constructor expects; column 3 alone may be NULL.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // An empty result yields an empty list, never null.
            List<MappedSite> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new MappedSite(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3)));
            }
            return result;
        } finally {
            // Only the cursor is closed here; the query stays held for later calls.
            cursor.close();
        }
    }

    // The query is released only when this loader is collected, so it can be run again.
    @Override
    public final void finalize() {
        this.query.release();
    }
}
