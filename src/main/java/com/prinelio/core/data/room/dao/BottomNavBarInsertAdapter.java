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
  public String c() {
    // nullif turns an id of 0 into NULL so SQLite assigns a new row id; any other id replaces the
    // existing row.
    return "INSERT OR REPLACE INTO `BottomNavBar` (`backgroundColor`,`tabTintColor`,`selectedTabTintColor`,`id`) VALUES (?,?,?,nullif(?, 0))";
  }

  @Override
  public void e(SupportSQLiteStatement stmt, Object o) {
    final BottomNavBarStyle value = (BottomNavBarStyle) o;
    stmt.K(1, value.getBackgroundColor());
    stmt.K(2, value.getTabTintColor());
    stmt.K(3, value.getSelectedTabTintColor());
    // Passing 0 here means a new row rather than the row with id 0.
    stmt.K(4, value.getId());
  }
}
