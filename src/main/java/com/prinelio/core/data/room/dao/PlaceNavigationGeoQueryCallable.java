/*
 * Reads one PlaceNavigationGeo from a prepared place query, finding its four columns by name. The
 * stored coordinates string is converted to a LatLng through RoomTypeConverters. When the query
 * yields no row, the result is null.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.gms.maps.model.LatLng;
import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.place.PlaceNavigationGeo;

import java.util.concurrent.Callable;

public final class PlaceNavigationGeoQueryCallable implements Callable {

    public final PlaceDao_Impl dao;
    public final RoomSQLiteQuery query;

    public PlaceNavigationGeoQueryCallable(PlaceDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        boolean enabled;
        PlaceNavigationGeo placeNavigationGeo;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // The indexes are looked up before the cursor moves, so a result set lacking any of
            // these columns throws even when it has no rows.
            int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
            int coordinatesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coordinates");
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                int placeId = cursor.getInt(placeIdIndex);
                String type = cursor.getString(typeIndex);
                // enabled is stored as an integer, and any nonzero value reads as true.
                enabled = cursor.getInt(enabledIndex) != 0;
                // A NULL coordinates column reaches stringToLatLng as null, and whatever the
                // converter returns is stored in the object.
                String coordinates = cursor.isNull(coordinatesIndex) ? null : cursor.getString(coordinatesIndex);
                LatLng location = RoomTypeConverters.stringToLatLng(coordinates);
                placeNavigationGeo = new PlaceNavigationGeo(placeId, type, enabled, location);
            } else {
                placeNavigationGeo = null;
            }
            return placeNavigationGeo;
        } finally {
            // Cleanup runs whether mapping succeeds or throws.
            cursor.close();
            this.query.release();
        }
    }
}
