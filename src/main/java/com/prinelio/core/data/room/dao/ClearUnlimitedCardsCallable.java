/*
 * Deletes every row from the unlimited cards table. The DAO's shared DELETE statement is acquired,
 * executed in a transaction, marked successful and then released, and Unit is returned to the
 * suspend caller.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearUnlimitedCardsCallable implements Callable {
  public final DashboardDao_Impl dashboardDao;

  public ClearUnlimitedCardsCallable(DashboardDao_Impl dashboardDao) {
    this.dashboardDao = dashboardDao;
  }

  @Override
  public Object call() {
    final SharedSQLiteStatement _stmtDeleteUnlimitedCards = dashboardDao.deleteUnlimitedCardsStatement;
    final SharedSQLiteStatement _stmtDeleteUnlimitedCards_1 = dashboardDao.deleteUnlimitedCardsStatement;
    final RoomDatabase _db = dashboardDao.database;
    final SupportSQLiteStatement _stmt = _stmtDeleteUnlimitedCards.acquire();
    try {
      _db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Without setTransactionSuccessful, endTransaction would roll back the delete.
        _db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        _db.endTransaction();
      }
    } finally {
      // Runs after endTransaction, so the compiled statement is handed back whether or not the
      // transaction committed.
      _stmtDeleteUnlimitedCards_1.release(_stmt);
    }
  }
}
