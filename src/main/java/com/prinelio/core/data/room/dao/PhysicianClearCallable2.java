/*
 * Executes the DAO's shared statement __preparedStmtOfSite as an update/delete inside a
 * transaction, acquiring the compiled statement first and releasing it afterwards.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PhysicianClearCallable2 implements Callable<Unit> {
  public final PhysicianDao_Impl dao;

  public PhysicianClearCallable2(PhysicianDao_Impl dao) {
    super();
    this.dao = dao;
  }

  @Override
  public Unit call() {
    SharedSQLiteStatement sharedStatement = this.dao.__preparedStmtOfSite;
    // The acquired statement must go back through release, which the outer finally guarantees even
    // when the transaction throws.
    SupportSQLiteStatement statement = sharedStatement.acquire();

    Unit result;
    try {
      this.dao.database.beginTransaction();
      try {
        // The affected-row count is discarded; callers only receive Unit.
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
