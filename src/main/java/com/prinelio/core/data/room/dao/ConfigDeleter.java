/*
 * Holds the compiled statement that deletes every row of the Config table, since the query has no
 * WHERE clause.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ConfigDeleter
  extends SharedSQLiteStatement
{
  public ConfigDeleter(RoomDatabase database)
  {
    super(database);
  }
  
  @Override
  public final String createQuery()
  {
    return "DELETE FROM Config";
  }
}
