/*
 * A shared Room statement whose fixed SQL removes every row from the PlaceHours table.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PlaceHoursDeleteStatement extends SharedSQLiteStatement {
  public PlaceHoursDeleteStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM PlaceHours";
  }
}
