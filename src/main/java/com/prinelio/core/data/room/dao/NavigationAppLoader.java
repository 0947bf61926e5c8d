/*
 * Maps every row of a query to a NavigationApp and returns them as an array in cursor order.
 * Column positions are looked up by name once, then each row reads key, geoTypes, appId and url.
 * The geoTypes text goes through RoomTypeConverters.g, and a null result from that call aborts the
 * whole load.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.config.NavigationApp;

import java.util.List;
import java.util.concurrent.Callable;

public final class NavigationAppLoader implements Callable<Object> {
    public final ConfigDao_Impl dao;
    public final RoomSQLiteQuery query;

    public NavigationAppLoader(ConfigDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // getColumnIndexOrThrow fails fast when the query does not return a column with this
            // name, even if the result has no rows.
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int geoTypesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geoTypes");
            int appIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appId");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            // The array is sized from getCount up front, and i advances only after a slot is
            // filled, so array slot n holds row n.
            NavigationApp[] navigationAppArr = new NavigationApp[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                String key = cursor.getString(keyIndex);
                // A SQL NULL geoTypes column is passed to the converter as null, not read with
                // getString.
                List<String> geoTypes = RoomTypeConverters.g(cursor.isNull(geoTypesIndex) ? null : cursor.getString(geoTypesIndex));
                if (geoTypes != null) {
                    navigationAppArr[i] = new NavigationApp(key, geoTypes, cursor.getString(appIdIndex), cursor.getString(urlIndex));
                    i++;
                } else {
                    // One row whose converted geoTypes is null throws and discards the rows
                    // already read. The finally block still closes the cursor and releases the
                    // query.
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
            }
            return navigationAppArr;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
