/*
 * Gives Room a reusable statement that removes every row of DashboardConfig, since its SQL has no
 * WHERE clause.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DashboardConfigDeleteStatement extends SharedSQLiteStatement {
  public DashboardConfigDeleteStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM DashboardConfig";
    return _query;
  }
}
