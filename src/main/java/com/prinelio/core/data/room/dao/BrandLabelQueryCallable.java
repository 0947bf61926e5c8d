/*
 * Looks up one BrandLabel by running a prepared Room query on the DAO's database. It maps the
 * first row's key and value columns into the label, or returns null when the query yields no rows.
 * The cursor is closed and the query released in a finally block, so the query object is given
 * back after one call.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.brand.BrandLabel;

import java.util.concurrent.Callable;

public final class BrandLabelQueryCallable implements Callable<BrandLabel> {
    public final RoomSQLiteQuery query;
    public final LabelDao_Impl dao;

    public BrandLabelQueryCallable(LabelDao_Impl labelDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = labelDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public BrandLabel call() {
        BrandLabel brandLabel;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Both column indexes are resolved by name before the cursor moves, so a result
            // lacking a key or value column throws here instead of producing a partial label.
            int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int valueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            // Only the first row is mapped; any later rows are ignored.
            if (cursor.moveToFirst()) {
                String key = cursor.getString(keyColumn);
                String value = cursor.getString(valueColumn);
                brandLabel = new BrandLabel(key, value);
            } else {
                brandLabel = null;
            }
        } finally {
            // Closing and releasing run whether mapping succeeds or throws.
            cursor.close();
            this.query.release();
        }
        return brandLabel;
    }
}
