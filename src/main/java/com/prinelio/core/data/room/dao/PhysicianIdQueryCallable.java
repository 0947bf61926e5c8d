/*
 * Runs a prepared query and returns the first row's first column as an Integer. It returns null
 * when there are no rows or that column is NULL. The cursor is closed and the query released in
 * finally on every path.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class PhysicianIdQueryCallable implements Callable<Integer> {
    public final RoomSQLiteQuery query;
    public final PhysicianDao_Impl dao;

    public PhysicianIdQueryCallable(PhysicianDao_Impl physicianDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = physicianDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public Integer call() {
        Integer num;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // An empty result and a NULL in column 0 both fall through to null. A stored 0 comes
            // back as Integer 0, so it stays distinct from NULL.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    num = Integer.valueOf(cursor.getInt(0));
                    return num;
                }
            }
            num = null;
            return num;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
