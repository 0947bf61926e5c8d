/*
 * Holds the compiled statement that deletes every row of the CareGroupCollections table, since the
 * query has no WHERE clause.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CareGroupCollectionsDeleter
  extends SharedSQLiteStatement
{
  public CareGroupCollectionsDeleter(RoomDatabase database)
  {
    super(database);
  }
  
  @Override
  public final String createQuery()
  {
    return "DELETE FROM CareGroupCollections";
  }
}
