/*
 * Executes the DAO's shared delete statement inside a transaction and returns Unit; the statement
 * is acquired before and released after the transaction.
 */
package com.prinelio.core.data.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaceDeleteCallable implements Callable<Unit> {
  public final PlaceDao_Impl dao;

  public PlaceDeleteCallable(PlaceDao_Impl placeDao_Impl) {
    this.dao = placeDao_Impl;
  }

  @Override
  public Unit call() throws Exception {
    SupportSQLiteStatement statement = this.dao.deleteStatement.acquire();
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
      // Runs even if beginTransaction throws, so the statement goes back to the DAO on failure
      // too.
      this.dao.deleteStatement.release(statement);
    }
  }
}
