/*
 * Loads SiteRegion rows by column position, turning the stored location text into a LatLng and the
 * last five columns into a GeoTranslation.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.google.android.gms.maps.model.LatLng;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.place.GeoTranslation;
import com.prinelio.core.model.db.place.SiteRegion;

import java.util.concurrent.Callable;

public final class SiteRegionsLoader implements Callable<SiteRegion[]> {
    public final PlaceDao_Impl dao;
    public final RoomSQLiteQuery query;

    public SiteRegionsLoader(PlaceDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final SiteRegion[] call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            SiteRegion[] result = new SiteRegion[cursor.getCount()];
            int index = 0;
            while (cursor.moveToNext()) {
                int _tmpSiteId = cursor.getInt(0);
                // The location is read as text and converted by RoomTypeConverters.stringToLatLng;
                // a NULL column or text the converter maps to null aborts the whole load with an
                // IllegalStateException, though the finally block still closes the cursor and
                // releases the query.
                String _tmp = cursor.isNull(1) ? null : cursor.getString(1);
                LatLng _tmpLocation = RoomTypeConverters.stringToLatLng(_tmp);
                if (_tmpLocation != null) {
                    // Column 3 becomes a boolean, nonzero meaning true; columns 4 and 5 are read
                    // as doubles and 6 to 8 as floats, in the order GeoTranslation takes them.
                    result[index] = new SiteRegion(_tmpSiteId, _tmpLocation, cursor.getFloat(2), cursor.getInt(3) != 0, new GeoTranslation(cursor.getDouble(4), cursor.getDouble(5), cursor.getFloat(6), cursor.getFloat(7), cursor.getFloat(8)));
                    index++;
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.");
                }
            }
            return result;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
