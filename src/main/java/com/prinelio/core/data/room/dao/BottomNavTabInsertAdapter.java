/*
 * Flattens a BottomNavBarTab into one BottomNavTabs row: the tab id goes first, then the seven
 * fields of its ActionLink in the order of the column list, and INSERT OR REPLACE overwrites a row
 * that has the same key.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.navbar.BottomNavBarTab;

public final class BottomNavTabInsertAdapter extends EntityInsertionAdapter {
  public BottomNavTabInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // An id of 0 becomes NULL through nullif, which lets SQLite assign the key for a new tab.
    return "INSERT OR REPLACE INTO `BottomNavTabs` (`id`,`label`,`shortLabel`,`type`,`url`,`iconImageUrl`,`iconTintColor`,`visibilityRule`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object o) {
    final BottomNavBarTab value = (BottomNavBarTab) o;
    stmt.bindLong(1, value.getId());
    // The action link must be non-null. Its label and url are bound with bindString and no null
    // check, so both are required; the other five fields fall back to bindNull.
    final ActionLink _tmpActionLink = value.getActionLink();
    stmt.bindString(2, _tmpActionLink.getLabel());
    if (_tmpActionLink.getShortLabel() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmpActionLink.getShortLabel());
    }
    if (_tmpActionLink.getType() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmpActionLink.getType());
    }
    stmt.bindString(5, _tmpActionLink.getUrl());
    if (_tmpActionLink.getIconImageUrl() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmpActionLink.getIconImageUrl());
    }
    if (_tmpActionLink.getIconTintColor() == null) {
      stmt.bindNull(7);
    } else {
      // The tint color is a nullable Integer, unboxed here and stored as a long.
      stmt.bindLong(7, _tmpActionLink.getIconTintColor());
    }
    if (_tmpActionLink.getVisibilityRule() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _tmpActionLink.getVisibilityRule());
    }
  }
}
