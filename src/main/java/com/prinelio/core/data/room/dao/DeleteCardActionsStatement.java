/*
 * Defines the shared statement that deletes every row of LinkListCardActions; it has no WHERE
 * clause, so no row survives it.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCardActionsStatement extends SharedSQLiteStatement {
  public DeleteCardActionsStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM LinkListCardActions";
  }
}
