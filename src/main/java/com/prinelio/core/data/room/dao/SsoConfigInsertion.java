/*
 * Binds an SSOConfig to a three-column insert into the SSOConfig table, replacing any row with a
 * conflicting key.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.config.SSOConfig;

public final class SsoConfigInsertion
  extends EntityInsertionAdapter
{
  public SsoConfigInsertion(RoomDatabase database)
  {
    super(database);
  }
  
  @Override
  public final String createQuery()
  {
    return "INSERT OR REPLACE INTO `SSOConfig` (`clientId`,`domain`,`inactivityPeriodSeconds`) VALUES (?,?,?)";
  }
  
  @Override
  public final void bind(SupportSQLiteStatement statement, Object o)
  {
    SSOConfig entity = (SSOConfig) o;
    statement.bindString(1, entity.getClientId());
    statement.bindString(2, entity.getDomain());
    // The client id and domain are always bound as strings. An absent inactivity period is stored
    // as NULL, and the return skips the bind that would otherwise unbox the value.
    if (entity.getInactivityPeriodSeconds() == null)
    {
      statement.bindNull(3);
      return;
    }
    statement.bindLong(3, entity.getInactivityPeriodSeconds().intValue());
  }
}
