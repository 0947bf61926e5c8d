/*
 * Runs a prepared Room query and turns its first row into a MapCameraPosition, or into null when
 * the query returns no rows. The caller builds one instance around the DAO and the query, then
 * invokes call once.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.map.MapCameraPosition;

import java.util.concurrent.Callable;

public final class MapCameraPositionQuery implements Callable<MapCameraPosition> {
  public final RoomSQLiteQuery _statement;

  public final ConfigDao_Impl dao;

  public MapCameraPositionQuery(final ConfigDao_Impl dao, final RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public final MapCameraPosition call() {
    final AppDatabase_Impl _db = this.dao.database;
    RoomSQLiteQuery _cursorIndexOffset = this._statement;
    final Cursor _cursor = DBUtil.query(_db, _cursorIndexOffset, false);
    try {
      final MapCameraPosition _result;
      if (_cursor.moveToFirst()) {
        final double _tmpLatitude;
        // Columns are read by position, not by name, so the query must select latitude, longitude
        // and zoom in exactly that order. Any rows after the first are ignored.
        _tmpLatitude = _cursor.getDouble(0);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(1);
        final float _tmpUserSetZoom;
        _tmpUserSetZoom = _cursor.getFloat(2);
        _result = new MapCameraPosition(_tmpLatitude, _tmpLongitude, _tmpUserSetZoom);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This runs after a return and after an exception. Releasing hands the query back to Room,
      // so the same instance should not be called a second time.
      _statement.release();
    }
  }
}
