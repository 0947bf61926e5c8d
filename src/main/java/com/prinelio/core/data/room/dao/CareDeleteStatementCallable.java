/*
 * Runs the DAO's shared collectionDeleteStatement once inside a database transaction and returns
 * Unit.INSTANCE. The row count from executeUpdateDelete() is dropped, so callers learn only
 * whether the delete succeeded or threw.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CareDeleteStatementCallable implements Callable<Unit> {
  public final CareDao_Impl dao;

  public CareDeleteStatementCallable(final CareDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() {
    // The statement from acquire() goes back by release in the outer finally, even on failure.
    final SupportSQLiteStatement _stmt = this.dao.collectionDeleteStatement.acquire();
    try {
      final RoomDatabase _db = this.dao.database;
      // Without setTransactionSuccessful(), endTransaction() rolls back any rows the statement
      // already removed.
      _db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        _db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        _db.endTransaction();
      }
    } finally {
      this.dao.collectionDeleteStatement.release(_stmt);
    }
  }
}
