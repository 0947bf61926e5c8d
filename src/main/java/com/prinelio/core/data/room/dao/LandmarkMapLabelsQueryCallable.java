/*
 * Reads a map-label query into an array of LandmarkMapLabel objects, one per row. Columns are read
 * by fixed position, so the query must return them in this order: presence text, name, short name,
 * site id, building id, floor id, map key and image url.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.place.IndoorMapLocation;
import com.prinelio.core.model.db.place.LandmarkMapLabel;
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence;

import java.util.concurrent.Callable;

public final class LandmarkMapLabelsQueryCallable implements Callable {
  public final RoomSQLiteQuery query;

  public final PlaceDao_Impl placeDao;

  public LandmarkMapLabelsQueryCallable(PlaceDao_Impl placeDao, RoomSQLiteQuery query) {
    this.placeDao = placeDao;
    this.query = query;
  }

  @Override
  public Object call() {
    final Cursor _cursor = DBUtil.query(placeDao.database, query, false);
    try {
      // The result array matches the cursor's row count, so an empty query yields an empty array.
      final LandmarkMapLabel[] _result = new LandmarkMapLabel[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final LandmarkMapLabel _item;
        final PlacePresence _tmpVisibleOnMap;
        final String _tmp;
        _tmp = _cursor.getString(0);
        _tmpVisibleOnMap = PlaceDao_Impl.stringToPlacePresence(_tmp);
        final String _tmpName;
        _tmpName = _cursor.getString(1);
        final String _tmpShortName;
        if (_cursor.isNull(2)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(2);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(7)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(7);
        }
        final IndoorMapLocation _tmpLocation;
        // The indoor location is null only when all four map columns are NULL. If any one of them
        // holds a value, an IndoorMapLocation is built from all four; for example, a row with only
        // a site id still produces a location.
        if (!(((_cursor.isNull(3) && _cursor.isNull(4)) && _cursor.isNull(5)) && _cursor.isNull(6))) {
          final int _tmpSiteId;
          _tmpSiteId = _cursor.getInt(3);
          final int _tmpBuildingId;
          _tmpBuildingId = _cursor.getInt(4);
          final int _tmpFloorId;
          _tmpFloorId = _cursor.getInt(5);
          final String _tmpMapKey;
          _tmpMapKey = _cursor.getString(6);
          _tmpLocation = new IndoorMapLocation(_tmpSiteId,_tmpBuildingId,_tmpFloorId,_tmpMapKey);
        } else {
          _tmpLocation = null;
        }
        _item = new LandmarkMapLabel(_tmpVisibleOnMap,_tmpName,_tmpShortName,_tmpLocation,_tmpImageUrl);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a conversion throws.
      _cursor.close();
      query.release();
    }
  }
}
