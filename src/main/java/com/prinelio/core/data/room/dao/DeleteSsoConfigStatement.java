/*
 * Reusable compiled statement that empties the SSOConfig table; callers acquire it and later
 * release it through SharedSQLiteStatement.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSsoConfigStatement extends SharedSQLiteStatement {
  public DeleteSsoConfigStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM SSOConfig";
  }
}
