/*
 * Runs a prepared Room query and turns the first column of its first row into a Boolean. The
 * cursor is closed and the query released whether the read succeeds or throws.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class CareExistsCallable implements Callable<Boolean> {
    public final CareDao_Impl dao;
    public final RoomSQLiteQuery query;

    public CareExistsCallable(CareDao_Impl careDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = careDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public Boolean call() {
        Boolean result;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            if (cursor.moveToFirst()) {
                // Any nonzero integer counts as true, so a first column of 3 gives true and 0
                // gives false.
                result = Boolean.valueOf(cursor.getInt(0) != 0);
            } else {
                // An empty result gives false rather than null.
                result = Boolean.FALSE;
            }
            return result;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
