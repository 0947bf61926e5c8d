/*
 * Runs a prepared query and returns the text of the first column of the first row, or null when
 * there are no rows or that value is SQL NULL.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class PlaceFirstStringCallable2 implements Callable<String> {
  public final PlaceDao_Impl dao;

  public final RoomSQLiteQuery statement;

  public PlaceFirstStringCallable2(PlaceDao_Impl dao, RoomSQLiteQuery statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public String call() {
    Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);

    String result;
    try {
      // When moveToFirst is false on an empty result, the check short-circuits, so isNull is never
      // called on an invalid position.
      if (cursor.moveToFirst() && !cursor.isNull(0)) {
        result = cursor.getString(0);
      } else {
        result = null;
      }
    } finally {
      // The cursor is closed and the query released even if getString throws.
      cursor.close();
      this.statement.release();
    }

    return result;
  }
}
