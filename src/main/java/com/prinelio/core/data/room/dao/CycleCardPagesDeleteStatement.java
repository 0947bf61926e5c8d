/*
 * Supplies Room with one reusable SQL statement that removes every row of the CycleCardPages
 * table, with no arguments to bind.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CycleCardPagesDeleteStatement extends SharedSQLiteStatement {
  public CycleCardPagesDeleteStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM CycleCardPages";
    return _query;
  }
}
