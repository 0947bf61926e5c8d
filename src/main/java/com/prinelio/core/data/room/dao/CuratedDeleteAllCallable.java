/*
 * Runs CuratedDao_Impl's __preparedStmtOfDeleteAll statement inside a transaction and returns
 * Unit.INSTANCE. The affected-row count from executeUpdateDelete() is discarded, so success is
 * signalled only by the absence of an exception.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CuratedDeleteAllCallable implements Callable<Unit> {
  public final CuratedDao_Impl dao;

  public CuratedDeleteAllCallable(final CuratedDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() {
    // release in the outer finally returns the statement even when executeUpdateDelete() or the calls around it
    // throw.
    final SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteAll.acquire();
    try {
      final RoomDatabase _db = this.dao.database;
      // endTransaction() commits only if setTransactionSuccessful() ran first; otherwise the
      // delete is rolled back.
      _db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        _db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        _db.endTransaction();
      }
    } finally {
      this.dao.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
