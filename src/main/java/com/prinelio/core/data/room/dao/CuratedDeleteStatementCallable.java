/*
 * Runs CuratedDao_Impl's __preparedStmtOfDeleteCollectionById statement in its own transaction and
 * returns Unit.INSTANCE. No argument is bound here before execution. The executeUpdateDelete() row
 * count is discarded.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CuratedDeleteStatementCallable implements Callable<Unit> {
  public final CuratedDao_Impl dao;

  public CuratedDeleteStatementCallable(final CuratedDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() {
    // release in the outer finally returns the statement whether executeUpdateDelete() succeeds or throws.
    final SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteCollectionById.acquire();
    try {
      final RoomDatabase _db = this.dao.database;
      // Rollback happens in endTransaction() whenever setTransactionSuccessful() was not reached.
      _db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        _db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        _db.endTransaction();
      }
    } finally {
      this.dao.__preparedStmtOfDeleteCollectionById.release(_stmt);
    }
  }
}
