/*
 * Runs a prepared count query against the config DAO's database and returns the first column of
 * the first row as an Integer.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class ConfigCountCallable implements Callable {
  public final RoomSQLiteQuery query;

  public final ConfigDao_Impl configDao;

  public ConfigCountCallable(ConfigDao_Impl configDao, RoomSQLiteQuery query) {
    this.configDao = configDao;
    this.query = query;
  }

  @Override
  public Object call() {
    final Integer _result;
    final Cursor _cursor = DBUtil.query(configDao.database, query, false);
    try {
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        // An empty result yields 0 rather than null.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released after the cursor closes, on success or failure.
      query.release();
    }
  }
}
