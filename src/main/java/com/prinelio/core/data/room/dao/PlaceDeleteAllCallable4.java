/*
 * Clears place data with the place DAO's shared delete-all statement inside one transaction and
 * returns Unit.
 */
package com.prinelio.core.data.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaceDeleteAllCallable4 implements Callable<Unit> {
  public final PlaceDao_Impl placeDao;

  public PlaceDeleteAllCallable4(final PlaceDao_Impl placeDao) {
    this.placeDao = placeDao;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = placeDao.__preparedStmtOfDeleteAll.acquire();
    try {
      placeDao.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        placeDao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        placeDao.database.endTransaction();
      }
    } finally {
      // The statement goes back to the DAO in the outer finally, after the transaction has ended,
      // whether the delete committed or threw.
      placeDao.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
