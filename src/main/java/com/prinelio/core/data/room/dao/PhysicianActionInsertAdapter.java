/*
 * Stores a PhysicianAction as one PhysicianActions row. The physician id and the action id come
 * first, then the seven ActionLink fields flattened into their own columns, and a conflicting row
 * is replaced.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.physician.PhysicianAction;

public final class PhysicianActionInsertAdapter extends EntityInsertionAdapter {
  public PhysicianActionInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // nullif makes an id of 0 NULL, so a new action can get its id from SQLite.
    return "INSERT OR REPLACE INTO `PhysicianActions` (`physicianId`,`id`,`label`,`shortLabel`,`type`,`url`,`iconImageUrl`,`iconTintColor`,`visibilityRule`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object o) {
    final PhysicianAction value = (PhysicianAction) o;
    stmt.bindLong(1, value.getPhysicianId());
    stmt.bindLong(2, value.getId());
    // The action link must be present. Its label and url are bound without a null branch and so
    // are required, while the other five fields may be NULL.
    final ActionLink _tmpActionLink = value.getActionLink();
    stmt.bindString(3, _tmpActionLink.getLabel());
    if (_tmpActionLink.getShortLabel() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmpActionLink.getShortLabel());
    }
    if (_tmpActionLink.getType() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmpActionLink.getType());
    }
    stmt.bindString(6, _tmpActionLink.getUrl());
    if (_tmpActionLink.getIconImageUrl() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, _tmpActionLink.getIconImageUrl());
    }
    if (_tmpActionLink.getIconTintColor() == null) {
      stmt.bindNull(8);
    } else {
      // The boxed tint color is unboxed and stored as a long.
      stmt.bindLong(8, _tmpActionLink.getIconTintColor());
    }
    if (_tmpActionLink.getVisibilityRule() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, _tmpActionLink.getVisibilityRule());
    }
  }
}
