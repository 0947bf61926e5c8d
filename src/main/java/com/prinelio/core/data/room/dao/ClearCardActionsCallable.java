/*
 * Empties the card actions table when a coroutine executor runs it. It borrows the DAO's shared
 * DELETE statement, runs it inside a transaction and returns Unit for the suspend caller.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearCardActionsCallable implements Callable {
  public final DashboardDao_Impl dashboardDao;

  public ClearCardActionsCallable(DashboardDao_Impl dashboardDao) {
    this.dashboardDao = dashboardDao;
  }

  @Override
  public Object call() {
    final SharedSQLiteStatement _stmtDeleteCardActions = dashboardDao.deleteCardActionsStatement;
    final SharedSQLiteStatement _stmtDeleteCardActions_1 = dashboardDao.deleteCardActionsStatement;
    final RoomDatabase _db = dashboardDao.database;
    // The statement is acquired before the transaction starts and released in the outer finally,
    // so it goes back to the DAO even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = _stmtDeleteCardActions.acquire();
    try {
      _db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        _db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        _db.endTransaction();
      }
    } finally {
      _stmtDeleteCardActions_1.release(_stmt);
    }
  }
}
