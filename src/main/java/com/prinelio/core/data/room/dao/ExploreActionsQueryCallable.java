/*
 * Runs a prepared Room query and turns each result row into an ExploreAction, returning the
 * actions in cursor order as an ArrayList. Column indexes are resolved by name once before the
 * loop. The cursor is closed and the query released in finally, whether the read succeeds or
 * throws.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.map.ExploreAction;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ExploreActionsQueryCallable implements Callable {
    public final ExploreDao_Impl dao;
    public final RoomSQLiteQuery query;

    public ExploreActionsQueryCallable(ExploreDao_Impl exploreDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = exploreDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabase_Impl roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // getColumnIndexOrThrow throws if the query does not select the named column, so the
            // query must return all six names, in any order.
            int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "siteId");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int iconImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconImageUrl");
            int iconTintColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconTintColor");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // The list is presized from the row count. An empty result gives an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // siteId, label and url are read without null checks. iconImageUrl and
                // iconTintColor are checked with isNull first, so a NULL tint becomes a null
                // Integer and is not read as a number.
                ExploreAction exploreAction = new ExploreAction(cursor.getInt(siteIdIndex), cursor.getString(labelIndex), cursor.getString(urlIndex), cursor.isNull(iconImageUrlIndex) ? null : cursor.getString(iconImageUrlIndex), cursor.isNull(iconTintColorIndex) ? null : Integer.valueOf(cursor.getInt(iconTintColorIndex)));
                // id is not a constructor argument, so it is assigned after construction.
                exploreAction.setId(cursor.getInt(idIndex));
                arrayList.add(exploreAction);
            }
            return arrayList;
        } finally {
            cursor.close();
            // release returns the query object to Room's shared pool, so it must not be used again
            // after call returns.
            roomSQLiteQuery.release();
        }
    }
}
