/*
 * Executes ConfigDao_Impl's shared dashboardDeleteStatement once within a transaction and returns
 * Kotlin's Unit. The row count reported by the update is discarded. Acquire and release are paired
 * across nested finally blocks, so the borrowed statement is handed back on every exit path.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDeleteAllTask implements Callable {
  public final ConfigDao_Impl configDao;

  public ConfigDeleteAllTask(ConfigDao_Impl configDao_Impl) {
    this.configDao = configDao_Impl;
  }

  @Override
  public final Object call() {
    Unit unit;
    SharedSQLiteStatement sharedSQLiteStatement = this.configDao.dashboardDeleteStatement;
    SharedSQLiteStatement releasingStatement = this.configDao.dashboardDeleteStatement;
    RoomDatabase roomDatabase = this.configDao.database;
    SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
    try {
      roomDatabase.beginTransaction();
      try {
        // The affected-row count returned here is ignored. The caller only learns of success by
        // the call finishing without an exception.
        supportSQLiteStatement.executeUpdateDelete();
        roomDatabase.setTransactionSuccessful();
        unit = Unit.INSTANCE;
      }
      finally {
        // endTransaction commits only if setTransactionSuccessful ran first; otherwise it rolls
        // back. Either way it runs before the statement is released.
        roomDatabase.endTransaction();
      }
    }
    finally {
      releasingStatement.release(supportSQLiteStatement);
    }
    return unit;
  }
}
