/*
 * Executes DashboardDao_Impl's shared deleteCarouselCardsStatement once inside a transaction and
 * returns Kotlin's Unit. The statement is acquired before the transaction opens and released after
 * it closes.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DashboardDeleteAllTask implements Callable {
  public final DashboardDao_Impl dashboardDao;

  public DashboardDeleteAllTask(DashboardDao_Impl dashboardDao_Impl) {
    this.dashboardDao = dashboardDao_Impl;
  }

  @Override
  public final Object call() {
    Unit unit;
    SharedSQLiteStatement sharedSQLiteStatement = this.dashboardDao.deleteCarouselCardsStatement;
    SharedSQLiteStatement releasingStatement = this.dashboardDao.deleteCarouselCardsStatement;
    RoomDatabase roomDatabase = this.dashboardDao.database;
    SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
    try {
      roomDatabase.beginTransaction();
      try {
        // A failure here skips setTransactionSuccessful, so the inner finally rolls back and the
        // exception propagates to the caller. The outer finally still releases the statement.
        supportSQLiteStatement.executeUpdateDelete();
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
