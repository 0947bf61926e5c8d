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
    // The shared delete statement is taken first so that the outer finally can always hand it
    // back.
    SharedSQLiteStatement sharedStatement = this.dao.__preparedStmtOfDelete;
    SupportSQLiteStatement statement = sharedStatement.a();

    Unit result;
    try {
      this.dao.__db.c();
      try {
        // The success mark comes after the delete, so an exception here leaves the table
        // unchanged.
        statement.u();
        this.dao.__db.p();
        result = Unit.INSTANCE;
      } finally {
        this.dao.__db.j();
      }
    } finally {
      // The statement is released even when opening or ending the transaction throws.
      sharedStatement.release(statement);
    }

    return result;
  }
}
