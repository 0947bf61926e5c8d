/*
 * Runs MenuDao_Impl's shared deleteAllStatement once inside a transaction and returns Kotlin's
 * Unit. The statement is acquired first, the transaction is nested inside, and the statement is
 * released last.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuDeleteAllTask implements Callable {
  public final MenuDao_Impl menuDao;

  public MenuDeleteAllTask(MenuDao_Impl menuDao_Impl) {
    this.menuDao = menuDao_Impl;
  }

  @Override
  public final Object call() {
    Unit unit;
    SharedSQLiteStatement sharedSQLiteStatement = this.menuDao.deleteAllStatement;
    SharedSQLiteStatement releasingStatement = this.menuDao.deleteAllStatement;
    RoomDatabase roomDatabase = this.menuDao.database;
    // Borrowing the DAO's shared statement avoids compiling the SQL on each call. The borrowed
    // statement must be given back by release in the outer finally.
    SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
    try {
      roomDatabase.beginTransaction();
      try {
        supportSQLiteStatement.executeUpdateDelete();
        // Marking success is what makes endTransaction commit. Without it, the delete would be
        // rolled back.
        roomDatabase.setTransactionSuccessful();
        unit = Unit.INSTANCE;
      }
      finally {
        roomDatabase.endTransaction();
      }
    }
    finally {
      releasingStatement.release(supportSQLiteStatement);
    }
    return unit;
  }
}
