/*
 * Runs a prepared RoomSQLiteQuery against the physician DAO's database and turns the first result
 * row into one PhysicianAction, or returns null when there are no rows. The action's link fields
 * are packed into an ActionLink, and the row id is set on the result after construction. The
 * cursor and the query are both released when the call ends.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.physician.PhysicianAction;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhysicianActionQuery implements Callable {
  public final RoomSQLiteQuery query;
  public final PhysicianDao_Impl physicianDao;

  public PhysicianActionQuery(PhysicianDao_Impl physicianDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.physicianDao = physicianDao_Impl;
    this.query = roomSQLiteQuery;
  }

  @Override
  public final Object call() {
    AppDatabase_Impl database = this.physicianDao.database;
    // The cursor comes from running the stored query against the DAO's AppDatabase_Impl.
    Cursor cursor = DBUtil.query(database, this.query, false);
    try {
      // getColumnIndexOrThrow fails if the result lacks a column, so the query must select all
      // nine columns used below.
      int physicianIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "physicianId");
      int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int labelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "label");
      int shortLabelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shortLabel");
      int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
      int iconImageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "iconImageUrl");
      int iconTintColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "iconTintColor");
      int visibilityRuleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityRule");
      PhysicianAction physicianAction = null;
      // Only the first row is read, and any further rows are ignored. If there are no rows,
      // physicianAction stays null.
      if (cursor.moveToFirst()) {
        int physicianId = cursor.getInt(physicianIdColumn);
        // label and url are read without a null test. Only shortLabel, type, iconImageUrl,
        // iconTintColor and visibilityRule are mapped to null when the column is NULL.
        String label = cursor.getString(labelColumn);
        String shortLabel = cursor.isNull(shortLabelColumn) ? null : cursor.getString(shortLabelColumn);
        String type = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
        String url = cursor.getString(urlColumn);
        String iconImageUrl = cursor.isNull(iconImageUrlColumn) ? null : cursor.getString(iconImageUrlColumn);
        // Boxing into Integer lets a NULL tint stay null instead of becoming a primitive int.
        Integer iconTintColor = cursor.isNull(iconTintColorColumn) ? null : Integer.valueOf(cursor.getInt(iconTintColorColumn));
        String visibilityRule = !cursor.isNull(visibilityRuleColumn) ? cursor.getString(visibilityRuleColumn) : null;
        physicianAction = new PhysicianAction(physicianId, new ActionLink(label, shortLabel, type, url, iconImageUrl, iconTintColor, visibilityRule));
      }
      if (physicianAction == null) return physicianAction;
      // id is not a constructor argument, so it is set afterward. The value is read from the same
      // first row, because the cursor has not moved.
      physicianAction.setId(cursor.getInt(idColumn));
      return physicianAction;
    }
    finally {
      // Cleanup runs on every path. After release the query object goes back to Room's pool, so
      // this call should not run twice on one instance.
      cursor.close();
      this.query.release();
    }
  }
}
