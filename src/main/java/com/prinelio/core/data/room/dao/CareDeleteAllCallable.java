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
    // The statement taken from a() is handed back by release in the outer finally, even if
    // execution throws.
    final SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteAll.a();
    try {
      final RoomDatabase _db = this.dao.__db;
      _db.c();
      try {
        // u() runs between c() and j(); an exception skips p() but still reaches j().
        _stmt.u();
        _db.p();
        return Unit.INSTANCE;
      } finally {
        _db.j();
      }
    } finally {
      this.dao.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
