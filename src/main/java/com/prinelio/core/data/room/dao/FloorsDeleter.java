/*
 * Holds the compiled statement that deletes every row of the Floors table, since the query has no
 * WHERE clause.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FloorsDeleter
  extends SharedSQLiteStatement
{
  public FloorsDeleter(RoomDatabase database)
  {
    super(database);
  }
  
  @Override
  public final String createQuery()
  {
    return "DELETE FROM Floors";
  }
}
