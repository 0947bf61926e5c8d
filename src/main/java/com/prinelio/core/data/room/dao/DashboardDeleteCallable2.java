/*
 * Executes the DAO's shared stacked-card delete statement inside a transaction and returns Unit,
 * in the same acquire, transact, release order as the other delete callables.
 */
package com.prinelio.core.data.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardDeleteCallable2 implements Callable<Unit> {
  public final DashboardDao_Impl dao;

  public DashboardDeleteCallable2(DashboardDao_Impl dashboardDao_Impl) {
    this.dao = dashboardDao_Impl;
  }

  @Override
  public Unit call() throws Exception {
    SupportSQLiteStatement statement = this.dao.deleteStackedCardsStatement.acquire();
    try {
      this.dao.database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        // Reached only when the delete did not throw, so endTransaction commits here and rolls
        // back otherwise.
        this.dao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        this.dao.database.endTransaction();
      }
    } finally {
      this.dao.deleteStackedCardsStatement.release(statement);
    }
  }
}
