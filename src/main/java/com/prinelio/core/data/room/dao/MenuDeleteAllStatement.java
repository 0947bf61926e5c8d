/*
 * Provides Room a reusable statement that removes every row from Menu; callers acquire it, execute
 * it, then release it.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MenuDeleteAllStatement extends SharedSQLiteStatement {
  public MenuDeleteAllStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM Menu";
    return _query;
  }
}
