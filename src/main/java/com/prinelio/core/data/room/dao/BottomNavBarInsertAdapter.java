/*
 * Writes a BottomNavBarStyle as one BottomNavBar row: the three color ints fill the first three
 * placeholders and the id fills the fourth, replacing any conflicting row.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.navbar.BottomNavBarStyle;

public final class BottomNavBarInsertAdapter extends EntityInsertionAdapter {
  public BottomNavBarInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // nullif turns an id of 0 into NULL, so for an integer key SQLite picks the id of a style with
    // id 0 instead of storing it under 0.
    return "INSERT OR REPLACE INTO `BottomNavBar` (`backgroundColor`,`tabTintColor`,`selectedTabTintColor`,`id`) VALUES (?,?,?,nullif(?, 0))";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object o) {
    final BottomNavBarStyle value = (BottomNavBarStyle) o;
    stmt.bindLong(1, value.getBackgroundColor());
    stmt.bindLong(2, value.getTabTintColor());
    stmt.bindLong(3, value.getSelectedTabTintColor());
    stmt.bindLong(4, value.getId());
  }
}
