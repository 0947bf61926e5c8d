/*
 * Executes the DAO's shared prepared delete statement inside a transaction, acquiring the compiled
 * statement first and releasing it last.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ExploreDeleteCallable implements Callable<Unit> {
  public final ExploreDao_Impl dao;

  public ExploreDeleteCallable(ExploreDao_Impl dao) {
    super();
    this.dao = dao;
  }

  @Override
  public Unit call() {
    SharedSQLiteStatement sharedStatement = this.dao.__preparedStmtOfDelete;
    // The acquired statement belongs to this call until it is released; the outer finally returns
    // it even when the transaction fails.
    SupportSQLiteStatement statement = sharedStatement.acquire();

    Unit result;
    try {
      this.dao.database.beginTransaction();
      try {
        // The affected-row count returned here is dropped; callers only receive Unit.
        statement.executeUpdateDelete();
        this.dao.database.setTransactionSuccessful();
        result = Unit.INSTANCE;
      } finally {
        this.dao.database.endTransaction();
      }
    } finally {
      sharedStatement.release(statement);
    }

    return result;
  }
}
