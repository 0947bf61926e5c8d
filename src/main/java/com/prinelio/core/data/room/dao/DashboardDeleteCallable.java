/*
 * Executes the dashboard DAO's shared delete statement inside one transaction, as prepared and
 * with no arguments bound here, and returns Unit.
 */
package com.prinelio.core.data.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardDeleteCallable implements Callable<Unit> {
  public final DashboardDao_Impl dashboardDao;

  public DashboardDeleteCallable(final DashboardDao_Impl dashboardDao) {
    this.dashboardDao = dashboardDao;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = dashboardDao.__preparedStmtOfDelete.acquire();
    try {
      dashboardDao.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        dashboardDao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        dashboardDao.database.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement goes back to the DAO whether or not
      // the delete succeeded.
      dashboardDao.__preparedStmtOfDelete.release(_stmt);
    }
  }
}
