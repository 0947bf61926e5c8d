/*
 * Runs a prepared query, takes the first column of its first row, and converts that string to a
 * LatLng with the shared type converter. The cursor is closed and the query released whether or
 * not the call succeeds.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.RoomTypeConverters;

import java.util.concurrent.Callable;

public final class PlaceNameQuery
  implements Callable
{
  public final PlaceDao_Impl placeDao;
  public final RoomSQLiteQuery query;

  public PlaceNameQuery(PlaceDao_Impl placeDao, RoomSQLiteQuery query)
  {
    this.placeDao = placeDao;
    this.query = query;
  }
  
  @Override
  public final Object call()
  {
    Cursor cursor = DBUtil.query(placeDao.database, query, false);
    try
    {
      // An empty result leaves the result null without calling the converter. Any rows after the
      // first are ignored.
      boolean hasRow = cursor.moveToFirst();
      Object result = null;
      if (hasRow)
      {
        String value = null;
        if (!cursor.isNull(0)) {
          value = cursor.getString(0);
        }
        // A NULL column reaches the converter as null, so its handling of null decides what is
        // returned in that case.
        result = RoomTypeConverters.stringToLatLng(value);
      }
      return result;
    }
    finally
    {
      cursor.close();
      query.release();
    }
  }
}
