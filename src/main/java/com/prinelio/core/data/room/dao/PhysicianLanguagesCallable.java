/*
 * Maps each row's code and label into a PhysicianLanguage array and releases the query after the
 * first run, so each instance serves one call.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.physician.PhysicianLanguage;

import java.util.concurrent.Callable;

public final class PhysicianLanguagesCallable implements Callable<PhysicianLanguage[]> {
  public final PhysicianDao_Impl dao;
  public final RoomSQLiteQuery query;

  public PhysicianLanguagesCallable(PhysicianDao_Impl physicianDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.dao = physicianDao_Impl;
    this.query = roomSQLiteQuery;
  }

  @Override
  public PhysicianLanguage[] call() throws Exception {
    Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
    try {
      int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
      int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
      // Sized by the cursor's row count, so an empty result returns a zero-length array and each
      // row fills the next slot in order.
      PhysicianLanguage[] physicianLanguageArr = new PhysicianLanguage[cursor.getCount()];
      int i = 0;
      while (cursor.moveToNext()) {
        // Code and label are read with no null check.
        physicianLanguageArr[i] = new PhysicianLanguage(cursor.getString(codeIndex), cursor.getString(labelIndex));
        i++;
      }
      return physicianLanguageArr;
    } finally {
      cursor.close();
      this.query.release();
    }
  }
}
