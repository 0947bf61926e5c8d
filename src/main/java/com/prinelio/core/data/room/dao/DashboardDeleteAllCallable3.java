/*
 * Executes the DAO's shared delete-all-cards statement in one transaction and returns Unit;
 * acquire and release bracket the whole call so the statement can be reused across calls.
 */
package com.prinelio.core.data.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardDeleteAllCallable3 implements Callable<Unit> {
  public final DashboardDao_Impl dao;

  public DashboardDeleteAllCallable3(DashboardDao_Impl dashboardDao_Impl) {
    this.dao = dashboardDao_Impl;
  }

  @Override
  public Unit call() throws Exception {
    SupportSQLiteStatement statement = this.dao.deleteAllCardsStatement.acquire();
    try {
      this.dao.database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        this.dao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        this.dao.database.endTransaction();
      }
    } finally {
      // This outer finally returns the statement to the DAO even when beginTransaction itself
      // throws.
      this.dao.deleteAllCardsStatement.release(statement);
    }
  }
}
