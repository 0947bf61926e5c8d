/*
 * Inserts one About row through the owning DAO's insertion adapter inside a transaction on that
 * DAO's database, packaged as a Callable that returns Unit.
 */
package com.prinelio.core.data.room.dao;

import com.prinelio.core.model.db.config.About;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class AboutInsertCallable implements Callable<Unit> {
  public final ConfigDao_Impl dao;

  public final About about;

  public AboutInsertCallable(ConfigDao_Impl dao, About about) {
    super();
    this.dao = dao;
    this.about = about;
  }

  @Override
  public Unit call() {
    this.dao.database.beginTransaction();

    try {
      this.dao.__insertionAdapterOfAbout.insert(this.about);
      // Reached only if insert returned normally; if insert throws, this is skipped and
      // endTransaction rolls the write back.
      this.dao.database.setTransactionSuccessful();
      Unit result = Unit.INSTANCE;
      return result;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
