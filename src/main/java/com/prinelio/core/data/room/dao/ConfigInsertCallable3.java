/*
 * Writes one Config row through the DAO's Config insertion adapter, wrapped in a transaction on
 * the DAO's database and returned as a Unit-valued Callable.
 */
package com.prinelio.core.data.room.dao;

import com.prinelio.core.model.db.config.Config;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ConfigInsertCallable3 implements Callable<Unit> {
  public final ConfigDao_Impl dao;

  public final Config config;

  public ConfigInsertCallable3(ConfigDao_Impl dao, Config config) {
    super();
    this.dao = dao;
    this.config = config;
  }

  @Override
  public Unit call() {
    this.dao.database.beginTransaction();

    try {
      this.dao.__insertionAdapterOfConfig.insert(this.config);
      // Success is marked only after the insert returns; an exception skips it, so the finally
      // block's endTransaction undoes the write.
      this.dao.database.setTransactionSuccessful();
      Unit result = Unit.INSTANCE;
      return result;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
