/*
 * Turns the rows of a prepared place query into an array of HoursException objects. Column
 * positions are looked up by name once. Each cursor row is then read into an id, a place id, a
 * name, start and end millis and a schedule type converted by the place DAO. The cursor and the
 * query are released in finally.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.place.HoursException;
import com.prinelio.core.model.remote.cm.place.hours.WeeklyScheduleType;

import java.util.concurrent.Callable;

public final class HoursExceptionsQueryCallable implements Callable {
  public final RoomSQLiteQuery query;

  public final PlaceDao_Impl placeDao;

  public HoursExceptionsQueryCallable(PlaceDao_Impl placeDao, RoomSQLiteQuery query) {
    this.placeDao = placeDao;
    this.query = query;
  }

  @Override
  public Object call() {
    final Cursor _cursor = DBUtil.query(placeDao.database, query, false);
    try {
      // getColumnIndexOrThrow fails if the query does not select a column with this name, so the
      // SQL must return all six columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDateMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateMillis");
      final int _cursorIndexOfEndDateMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateMillis");
      final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
      // The array is sized from the row count up front and filled through _index as the cursor
      // advances; no rows gives an empty array, not null.
      final HoursException[] _result = new HoursException[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final HoursException _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpStartDateMillis;
        _tmpStartDateMillis = _cursor.getLong(_cursorIndexOfStartDateMillis);
        final long _tmpEndDateMillis;
        _tmpEndDateMillis = _cursor.getLong(_cursorIndexOfEndDateMillis);
        final WeeklyScheduleType _tmpScheduleType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfScheduleType);
        // The stored text is mapped back to the enum by the place DAO's converter.
        _tmpScheduleType = PlaceDao_Impl.stringToWeeklyScheduleType(_tmp);
        _item = new HoursException(_tmpId,_tmpPlaceId,_tmpName,_tmpStartDateMillis,_tmpEndDateMillis,_tmpScheduleType);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      query.release();
    }
  }
}
