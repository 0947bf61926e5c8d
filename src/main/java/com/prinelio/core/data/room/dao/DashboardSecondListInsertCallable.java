package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the batch write of cycle cards, bracketed by beginTransaction()/setTransactionSuccessful()/endTransaction() like the other insert callables.
 */
public final class DashboardSecondListInsertCallable implements Callable<Unit> {
  public final DashboardDao_Impl dao;

  public final List items;

  public DashboardSecondListInsertCallable(final DashboardDao_Impl dao, final List items) {
    this.dao = dao;
    this.items = items;
  }

  @Override
  public Unit call() {
    final RoomDatabase _db = this.dao.database;
    // An exception from insert skips setTransactionSuccessful(); endTransaction() in the finally block still runs.
    _db.beginTransaction();
    try {
      this.dao.__insertionAdapterOfCycleCard.insert(this.items);
      _db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      _db.endTransaction();
    }
  }
}
