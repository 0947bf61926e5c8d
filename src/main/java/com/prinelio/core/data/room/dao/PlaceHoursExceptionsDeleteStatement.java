/*
 * A shared Room statement whose fixed SQL removes every row from the PlaceHoursExceptions table.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PlaceHoursExceptionsDeleteStatement extends SharedSQLiteStatement {
  public PlaceHoursExceptionsDeleteStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM PlaceHoursExceptions";
  }
}
