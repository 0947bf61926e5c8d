/*
 * Supplies the reusable SQL that clears all of LinkListUnlimitedCards; callers acquire and release
 * it around each run.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUnlimitedCardsStatement extends SharedSQLiteStatement {
  public DeleteUnlimitedCardsStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM LinkListUnlimitedCards";
  }
}
