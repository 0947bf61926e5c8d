package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the shared delete-all statement for the curated DAO and hands it back in every path.
 */
public final class CuratedDeleteAllCallable implements Callable<Unit> {
  public final CuratedDao_Impl dao;

  public CuratedDeleteAllCallable(final CuratedDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() {
    // release in the outer finally returns the statement even when u() or the calls around it
    // throw.
    final SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteAll.a();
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
      this.dao.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
