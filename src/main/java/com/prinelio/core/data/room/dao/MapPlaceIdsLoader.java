/*
 * Reads one comma-separated text column from the first row of a query and turns it into a
 * MapPlaceIds holding the set of integer ids in that text. It returns null when the query yields
 * no row. The cursor is closed and the query released in every case.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.map.MapPlaceIds;

import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;
import kotlin.collections.SetsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class MapPlaceIdsLoader implements Callable<Object> {
    public final ConfigDao_Impl dao;
    public final RoomSQLiteQuery query;

    public MapPlaceIdsLoader(ConfigDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabase_Impl database = this.dao.database;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            MapPlaceIds mapPlaceIds = null;
            // Only the first row is read, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                String joinedIds = cursor.isNull(0) ? null : cursor.getString(0);
                Set set = null;
                // A blank string gives an empty set. Otherwise each comma-separated piece goes
                // through toIntOrNull, unparseable pieces are dropped and duplicates collapse. For
                // example, "3,7,x,3" gives {3, 7}.
                if (joinedIds != null) {
                    set = StringsKt.isBlank(joinedIds) ? SetsKt.emptySet() : SequencesKt.toSet(SequencesKt.mapNotNull(StringsKt.splitToSequence(joinedIds, new String[]{","}, false, 0), (Function1<String, Integer>) StringsKt::toIntOrNull));
                }
                if (set != null) {
                    mapPlaceIds = new MapPlaceIds(set);
                } else {
                    // Reached only when the column is SQL NULL. A present row with a NULL column
                    // is therefore an error, while a missing row just yields null.
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Set<java.lang.Integer>', but it was NULL.");
                }
            }
            return mapPlaceIds;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
