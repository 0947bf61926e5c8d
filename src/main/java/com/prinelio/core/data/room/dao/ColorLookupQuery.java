/*
 * Runs a prepared Room query on the color DAO's database and turns the first row into a BrandColor
 * from its label and value columns, or returns null when no row matches.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.brand.BrandColor;

import java.util.concurrent.Callable;

public final class ColorLookupQuery implements Callable<BrandColor> {
    public final ColorDao_Impl dao;
    public final RoomSQLiteQuery query;

    public ColorLookupQuery(ColorDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final BrandColor call() {
        AppDatabase_Impl database = this.dao.database;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = DBUtil.query(database, query, false);
        BrandColor color;
        try {
            // Indexes are resolved by name before moving the cursor, so a result lacking label or
            // value throws even when empty.
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            if (cursor.moveToFirst()) {
                String label = cursor.getString(labelIndex);
                int value = cursor.getInt(valueIndex);
                color = new BrandColor(label, value);
            } else {
                color = null;
            }
        } finally {
            // Release returns the query to Room's pool, so each instance serves one call.
            cursor.close();
            query.release();
        }
        return color;
    }
}
