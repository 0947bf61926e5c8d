package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the shared delete-all statement and hands it back in every path.
 */
public final class CareDeleteAllCallable implements Callable<Unit> {
  public final CareDao_Impl dao;

  public CareDeleteAllCallable(final CareDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() {
    // The statement taken from acquire() is handed back by release in the outer finally, even if
    // execution throws.
    final SupportSQLiteStatement _stmt = this.dao.careGroupDeleteStatement.acquire();
    try {
      final RoomDatabase _db = this.dao.database;
      _db.beginTransaction();
      try {
        // executeUpdateDelete() runs between beginTransaction() and endTransaction(); an exception skips setTransactionSuccessful() but still reaches endTransaction().
        _stmt.executeUpdateDelete();
        _db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        _db.endTransaction();
      }
    } finally {
      this.dao.careGroupDeleteStatement.release(_stmt);
    }
  }
}
