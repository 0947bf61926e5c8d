/*
 * Loads one DashboardConfig row: call queries the DAO's database, maps the first row, and returns
 * null when the result is empty. The query stays held until the callable is finalized, so call may
 * be repeated.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.config.DashboardConfig;

import java.util.concurrent.Callable;

public final class DashboardConfigQueryCallable implements Callable<DashboardConfig> {
    public final ConfigDao_Impl dao;
    public final RoomSQLiteQuery query;

    public DashboardConfigQueryCallable(ConfigDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final DashboardConfig call() {
        DashboardConfig dashboardConfig;
        // The cursor is closed in the finally block even if a column lookup or the mapping throws.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            int dynamicHeaderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dynamicHeader");
            int cardHeaderCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardHeaderCount");
            int headerColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headerColor");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            if (!cursor.moveToFirst()) {
                dashboardConfig = null;
            } else {
                boolean dynamicHeader = false;
                // SQLite has no boolean type, so the flag is stored as an integer; any nonzero
                // value reads as true, e.g. 1 or 2 gives true and 0 gives false.
                if (cursor.getInt(dynamicHeaderIndex) != 0) {
                    dynamicHeader = true;
                }
                int cardHeaderCount = cursor.getInt(cardHeaderCountIndex);
                // headerColor is nullable, so a NULL column becomes a null Integer rather than 0.
                Integer headerColor = cursor.isNull(headerColorIndex) ? null : Integer.valueOf(cursor.getInt(headerColorIndex));
                dashboardConfig = new DashboardConfig(dynamicHeader, cardHeaderCount, headerColor);
                // The id is set after construction because DashboardConfig does not take it as a
                // constructor argument.
                dashboardConfig.setId(cursor.getInt(idIndex));
            }
            return dashboardConfig;
        } finally {
            cursor.close();
        }
    }
}
