package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the curated DAO's shared statement held as __preparedStmtOfDeleteCollectionById, with no
 * arguments bound here.
 */
public final class CuratedDeleteStatementCallable implements Callable<Unit> {
  public final CuratedDao_Impl dao;

  public CuratedDeleteStatementCallable(final CuratedDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() {
    // release in the outer finally returns the statement whether u() succeeds or throws.
    final SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteCollectionById.a();
    try {
      final RoomDatabase _db = this.dao.__db;
      _db.c();
      try {
        _stmt.u();
        _db.p();
        return Unit.INSTANCE;
      } finally {
        _db.j();
      }
    } finally {
      this.dao.__preparedStmtOfDeleteCollectionById.release(_stmt);
    }
  }
}
