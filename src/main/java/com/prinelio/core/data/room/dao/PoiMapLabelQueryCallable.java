/*
 * Reads map labels from a query and turns each row into a PoiMapLabel, building an
 * IndoorMapLocation only when the row has indoor data. It runs without a transaction, reads
 * columns by fixed position and releases the query when done, so each instance handles one call.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.place.IndoorMapLocation;
import com.prinelio.core.model.db.place.PoiMapLabel;
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence;

import java.util.concurrent.Callable;

public final class PoiMapLabelQueryCallable implements Callable<PoiMapLabel[]> {
  public final RoomSQLiteQuery _statement;

  public final PlaceDao_Impl placeDao;

  public PoiMapLabelQueryCallable(final PlaceDao_Impl placeDao, final RoomSQLiteQuery _statement) {
    this.placeDao = placeDao;
    this._statement = _statement;
  }

  @Override
  public PoiMapLabel[] call() {
    final Cursor _cursor = DBUtil.query(placeDao.database, _statement, false);
    try {
      // Positions 0 to 7 are fixed rather than looked up by name, so the query's SELECT must list
      // its columns in exactly this order or values land in the wrong fields without any error.
      final int _cursorIndexOfPlacePresence = 0;
      final int _cursorIndexOfText = 1;
      final int _cursorIndexOfIndoorData = 2;
      final int _cursorIndexOfBuildingId = 3;
      final int _cursorIndexOfLevel = 4;
      final int _cursorIndexOfFloorId = 5;
      final int _cursorIndexOfPriority = 6;
      final int _cursorIndexOfCoordinateIndex = 7;
      final PoiMapLabel[] _result = new PoiMapLabel[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final PlacePresence _tmpPlacePresence;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPlacePresence);
        // The stored presence text is converted to a PlacePresence by a static helper on the DAO.
        _tmpPlacePresence = PlaceDao_Impl.stringToPlacePresence(_tmp);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final Integer _tmpCoordinateIndex;
        if (_cursor.isNull(_cursorIndexOfCoordinateIndex)) {
          _tmpCoordinateIndex = null;
        } else {
          _tmpCoordinateIndex = _cursor.getInt(_cursorIndexOfCoordinateIndex);
        }
        final IndoorMapLocation _tmpIndoorLocation;
        // The indoor location is null only when all four indoor columns are NULL; if any one is
        // set, an IndoorMapLocation is built from all four.
        if ((((_cursor.isNull(_cursorIndexOfIndoorData)) && (_cursor.isNull(_cursorIndexOfBuildingId))) && (_cursor.isNull(_cursorIndexOfLevel))) && (_cursor.isNull(_cursorIndexOfFloorId))) {
          _tmpIndoorLocation = null;
        } else {
          final int _tmpIndoorData;
          _tmpIndoorData = _cursor.getInt(_cursorIndexOfIndoorData);
          final int _tmpBuildingId;
          _tmpBuildingId = _cursor.getInt(_cursorIndexOfBuildingId);
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          final String _tmpFloorId;
          _tmpFloorId = _cursor.getString(_cursorIndexOfFloorId);
          _tmpIndoorLocation = new IndoorMapLocation(_tmpIndoorData,_tmpBuildingId,_tmpLevel,_tmpFloorId);
        }
        _result[_index] = new PoiMapLabel(_tmpPlacePresence,_tmpText,_tmpIndoorLocation,_tmpPriority,_tmpCoordinateIndex);
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      // Release returns the query to Room's pool, so the statement is not used again after this
      // call.
      _statement.release();
    }
  }
}
