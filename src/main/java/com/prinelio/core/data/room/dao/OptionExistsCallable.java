/*
 * Runs a prepared query and reports whether the first column of its first row is non-zero,
 * returning false when no row comes back.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class OptionExistsCallable implements Callable<Boolean> {
    public final RoomSQLiteQuery statement;
    public final OptionDao_Impl dao;

    public OptionExistsCallable(OptionDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public Boolean call() {
        boolean exists = false;
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            if (cursor.moveToFirst()) {
                // Any non-zero value counts as true, so 3 yields true and 0 yields false.
                if (cursor.getInt(0) != 0) {
                    exists = true;
                }
                return Boolean.valueOf(exists);
            }
            return Boolean.FALSE;
        } finally {
            // The cursor and statement are released on every path, including both early returns.
            cursor.close();
            this.statement.release();
        }
    }
}
