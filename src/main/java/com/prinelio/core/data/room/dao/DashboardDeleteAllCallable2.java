/*
 * Runs the dashboard DAO's shared delete-all statement in one transaction and returns Unit once it
 * commits.
 */
package com.prinelio.core.data.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardDeleteAllCallable2 implements Callable<Unit> {
  public final DashboardDao_Impl dashboardDao;

  public DashboardDeleteAllCallable2(final DashboardDao_Impl dashboardDao) {
    this.dashboardDao = dashboardDao;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = dashboardDao.__preparedStmtOfDeleteAll.acquire();
    try {
      dashboardDao.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Marking success before endTransaction is what commits the delete; if executeUpdateDelete
        // throws, this is skipped and the transaction rolls back.
        dashboardDao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        dashboardDao.database.endTransaction();
      }
    } finally {
      dashboardDao.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
