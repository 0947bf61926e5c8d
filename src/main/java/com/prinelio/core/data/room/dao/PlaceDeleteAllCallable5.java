/*
 * Runs the DAO's pooled place-hours delete statement within one database transaction and returns
 * Unit, releasing the statement back to the DAO afterwards.
 */
package com.prinelio.core.data.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaceDeleteAllCallable5 implements Callable<Unit> {
  public final PlaceDao_Impl dao;

  public PlaceDeleteAllCallable5(PlaceDao_Impl placeDao_Impl) {
    this.dao = placeDao_Impl;
  }

  @Override
  public Unit call() throws Exception {
    SupportSQLiteStatement statement = this.dao.deletePlaceHoursStatement.acquire();
    try {
      this.dao.database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        // Set only after the delete succeeds; a thrown exception skips it and the transaction is
        // rolled back.
        this.dao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        this.dao.database.endTransaction();
      }
    } finally {
      this.dao.deletePlaceHoursStatement.release(statement);
    }
  }
}
