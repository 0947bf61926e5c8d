/*
 * Deletes through the config DAO's shared delete-all statement inside one database transaction,
 * returning Unit so the work fits a Callable.
 */
package com.prinelio.core.data.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ConfigDeleteAllCallable2 implements Callable<Unit> {
  public final ConfigDao_Impl configDao;

  public ConfigDeleteAllCallable2(final ConfigDao_Impl configDao) {
    this.configDao = configDao;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = configDao.__preparedStmtOfDeleteAll.acquire();
    try {
      configDao.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        configDao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        configDao.database.endTransaction();
      }
    } finally {
      // The outer finally returns the statement to the DAO even if begin, execute or commit
      // throws, so later calls can acquire it again.
      configDao.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
