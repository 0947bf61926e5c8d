/*
 * Runs a Room query against the nav bar DAO's database on the thread that calls call, and maps the
 * first row of the result to a BottomNavBarStyle, or returns null when there is no row. The cursor
 * and the pooled query are released in a finally block, so the query must not be used again once
 * call returns.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.navbar.BottomNavBarStyle;

import java.util.concurrent.Callable;

public final class BottomNavBarStyleQueryCallable implements Callable<BottomNavBarStyle> {
    public final NavBarDao_Impl navBarDao;
    public final RoomSQLiteQuery query;

    public BottomNavBarStyleQueryCallable(NavBarDao_Impl navBarDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.navBarDao = navBarDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final BottomNavBarStyle call() {
        BottomNavBarStyle bottomNavBarStyle;
        Cursor cursor = DBUtil.query(this.navBarDao.database, this.query, false);
        try {
            // Column indexes are looked up by name before the cursor moves. A result that lacks
            // any of these four columns throws IllegalArgumentException even when it has no rows.
            int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
            int tabTintColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tabTintColor");
            int selectedTabTintColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedTabTintColor");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            if (cursor.moveToFirst()) {
                // Only the first row is read and any further rows are ignored. The id is set after
                // construction because the constructor takes only the three color values.
                bottomNavBarStyle = new BottomNavBarStyle(cursor.getInt(backgroundColorIndex), cursor.getInt(tabTintColorIndex), cursor.getInt(selectedTabTintColorIndex));
                bottomNavBarStyle.setId(cursor.getInt(idIndex));
            } else {
                bottomNavBarStyle = null;
            }
            return bottomNavBarStyle;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
