/*
 * Runs a prepared query and maps each result row to an Environment, locating columns by name
 * rather than by position. All twelve column indices are resolved once before the loop, and
 * getColumnIndexOrThrow throws immediately if the result set lacks any of those names. The cursor
 * is closed and the query released in finally, so the query is released even when mapping throws
 * partway through.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.environment.Environment;

import java.util.concurrent.Callable;

public final class EnvironmentsQueryCallable implements Callable<Environment[]> {
    public final EnvironmentDao_Impl dao;
    public final RoomSQLiteQuery query;

    public EnvironmentsQueryCallable(EnvironmentDao_Impl environmentDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = environmentDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Environment[] call() {
        Environment[] environmentArr;
        AppDatabase_Impl appDatabase_Impl = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursor = DBUtil.query(appDatabase_Impl, roomSQLiteQuery, false);
        try {
            // Looking columns up by name lets the SELECT list its columns in any order, but every
            // one of these twelve names must be present in it.
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int dataUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataUrl");
            int discoveryUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discoveryUrl");
            int channelsUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelsUrl");
            int searchUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "searchUrl");
            int versionUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "versionUrl");
            int networkUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "networkUrl");
            int bannerUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bannerUrl");
            int melreTraUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "melreTraUrl");
            int navisUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "navisUrl");
            int waitTimeFeedUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "waitTimeFeedUrl");
            int linkUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkUrl");
            // The array is sized to the row count up front, so zero rows return an empty array
            // rather than null.
            environmentArr = new Environment[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                // Only bannerUrl and waitTimeFeedUrl are checked with isNull and can reach the
                // Environment as null. The other ten are read with getString directly, passed in
                // the order the indices were looked up.
                environmentArr[i] = new Environment(cursor.getString(labelIndex), cursor.getString(dataUrlIndex), cursor.getString(discoveryUrlIndex), cursor.getString(channelsUrlIndex), cursor.getString(searchUrlIndex), cursor.getString(versionUrlIndex), cursor.getString(networkUrlIndex), cursor.isNull(bannerUrlIndex) ? null : cursor.getString(bannerUrlIndex), cursor.getString(melreTraUrlIndex), cursor.getString(navisUrlIndex), cursor.isNull(waitTimeFeedUrlIndex) ? null : cursor.getString(waitTimeFeedUrlIndex), cursor.getString(linkUrlIndex));
                i = i + 1;
            }
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
        return environmentArr;
    }
}
