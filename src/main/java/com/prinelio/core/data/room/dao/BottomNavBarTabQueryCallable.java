/*
 * Runs a prepared Room query on the nav bar DAO's database and turns each result row into a
 * BottomNavBarTab wrapping an ActionLink. call() first resolves every column index by name, then
 * sizes the result array to the cursor's row count and fills it in cursor order, so tab order is
 * whatever order the query returns. The cursor is opened and closed within each call, while the
 * query object stays with this callable across calls.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.navbar.BottomNavBarTab;

import java.util.concurrent.Callable;

public final class BottomNavBarTabQueryCallable implements Callable {
    public BottomNavBarTabQueryCallable(NavBarDao_Impl navBarDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.navBarDao = navBarDao_Impl;
        this.query = roomSQLiteQuery;
    }

    public final NavBarDao_Impl navBarDao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        // Only null until the array is built; a successful call never returns null.
        BottomNavBarTab[] _result = null;
        Cursor _cursor = DBUtil.query(this.navBarDao.database, this.query, false);
        try {
            // Indexes are looked up once before the row loop, and a missing column makes
            // getColumnIndexOrThrow throw before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            int _cursorIndexOfShortLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "shortLabel");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfIconImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageUrl");
            int _cursorIndexOfIconTintColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconTintColor");
            int _cursorIndexOfVisibilityRule = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRule");
            // The array length comes from getCount, so a query with no rows yields an empty array,
            // and three rows fill slots 0, 1 and 2.
            _result = new BottomNavBarTab[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                String _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                String _tmpShortLabel = null;
                if (_cursor.isNull(_cursorIndexOfShortLabel)) {
                    _tmpShortLabel = null;
                } else {
                    _tmpShortLabel = _cursor.getString(_cursorIndexOfShortLabel);
                }
                String _tmpType = null;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                String _tmpIconImageUrl = null;
                if (_cursor.isNull(_cursorIndexOfIconImageUrl)) {
                    _tmpIconImageUrl = null;
                } else {
                    _tmpIconImageUrl = _cursor.getString(_cursorIndexOfIconImageUrl);
                }
                Integer _tmpIconTintColor = null;
                // The isNull check keeps a NULL tint as null, since getInt alone reads NULL as 0
                // and that could not be told apart from a stored 0.
                if (_cursor.isNull(_cursorIndexOfIconTintColor)) {
                    _tmpIconTintColor = null;
                } else {
                    _tmpIconTintColor = Integer.valueOf(_cursor.getInt(_cursorIndexOfIconTintColor));
                }
                String _tmpVisibilityRule = null;
                if (_cursor.isNull(_cursorIndexOfVisibilityRule)) {
                    _tmpVisibilityRule = null;
                } else {
                    _tmpVisibilityRule = _cursor.getString(_cursorIndexOfVisibilityRule);
                }
                // The argument order must match ActionLink's constructor; the seven action columns
                // map one to one onto it.
                ActionLink _action = new ActionLink(_tmpLabel, _tmpShortLabel, _tmpType, _tmpUrl, _tmpIconImageUrl, _tmpIconTintColor, _tmpVisibilityRule);
                BottomNavBarTab _item = new BottomNavBarTab(_action);
                // The id is not part of ActionLink, so it is set on the tab after construction.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result[_index] = _item;
                _index++;
            }
            return _result;
        } finally {
            // Closing here runs on both return and exception, so a failed mapping does not leave
            // the cursor open.
            _cursor.close();
        }
    }

    // The query may be run again for every emission, so it is only released once this callable is collected.
    @Override
    public final void finalize() {
        this.query.release();
    }
}
