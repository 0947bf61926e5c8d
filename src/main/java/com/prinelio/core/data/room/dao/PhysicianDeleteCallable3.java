/*
 * Executes the DAO's shared statement __preparedStmtOfTypeAhead as an update/delete inside a
 * transaction, holding the acquired compiled statement only for the duration of the call.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PhysicianDeleteCallable3 implements Callable<Unit> {
  public final PhysicianDao_Impl dao;

  public PhysicianDeleteCallable3(PhysicianDao_Impl dao) {
    super();
    this.dao = dao;
  }

  @Override
  public Unit call() {
    SharedSQLiteStatement sharedStatement = this.dao.__preparedStmtOfTypeAhead;
    SupportSQLiteStatement statement = sharedStatement.acquire();

    Unit result;
    try {
      this.dao.database.beginTransaction();
      try {
        // The affected-row count is discarded, so callers cannot tell whether any rows matched.
        statement.executeUpdateDelete();
        // Skipped if the statement throws, in which case endTransaction rolls the change back.
        this.dao.database.setTransactionSuccessful();
        result = Unit.INSTANCE;
      } finally {
        this.dao.database.endTransaction();
      }
    } finally {
      // the statement goes back even if the transaction could not be opened or closed
      sharedStatement.release(statement);
    }

    return result;
  }
}
