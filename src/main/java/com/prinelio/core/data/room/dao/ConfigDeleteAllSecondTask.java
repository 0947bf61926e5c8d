/*
 * Runs the ConfigDao_Impl's shared statement secondDeleteAllStatement once, as an update/delete
 * inside a database transaction, and returns Kotlin's Unit. The statement is borrowed from the DAO
 * and handed back when the call ends, whether it succeeds or fails.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDeleteAllSecondTask implements Callable {
  public final ConfigDao_Impl configDao;

  public ConfigDeleteAllSecondTask(ConfigDao_Impl configDao_Impl) {
    this.configDao = configDao_Impl;
  }

  @Override
  public final Object call() {
    Unit unit;
    SharedSQLiteStatement sharedSQLiteStatement = this.configDao.secondDeleteAllStatement;
    SharedSQLiteStatement releasingStatement = this.configDao.secondDeleteAllStatement;
    RoomDatabase roomDatabase = this.configDao.database;
    // acquire borrows the compiled statement. The outer finally returns it through release even if
    // beginTransaction or the update throws.
    SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
    try {
      roomDatabase.beginTransaction();
      try {
        supportSQLiteStatement.executeUpdateDelete();
        // Only a transaction marked successful commits at endTransaction. If executeUpdateDelete
        // throws, this line is skipped and endTransaction rolls the change back.
        roomDatabase.setTransactionSuccessful();
        unit = Unit.INSTANCE;
      }
      finally {
        roomDatabase.endTransaction();
      }
    }
    finally {
      releasingStatement.release(supportSQLiteStatement);
    }
    return unit;
  }
}
