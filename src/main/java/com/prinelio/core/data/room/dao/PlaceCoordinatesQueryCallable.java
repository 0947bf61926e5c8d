/*
 * Reads the first column of the first result row and converts its text with
 * RoomTypeConverters.stringToLatLng. An empty result returns null. A NULL value is passed to the
 * converter as null, and whatever the converter returns is the result.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.google.android.gms.maps.model.LatLng;
import com.prinelio.core.data.room.RoomTypeConverters;

import java.util.concurrent.Callable;

public final class PlaceCoordinatesQueryCallable implements Callable<LatLng> {
  public final PlaceDao_Impl dao;

  public final RoomSQLiteQuery query;

  public PlaceCoordinatesQueryCallable(final PlaceDao_Impl dao, final RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public LatLng call() {
    final Cursor _cursor = DBUtil.query(this.dao.database, this.query, false);
    try {
      final LatLng _result;
      // Only the first row counts; later rows are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmp;
        // The column is read by position 0, not by name, so it depends on the query selecting the
        // coordinate text first.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = RoomTypeConverters.stringToLatLng(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and release() called whether or not conversion throws.
      _cursor.close();
      query.release();
    }
  }
}
