package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the batch write of carousel card pages, bracketed by the same beginTransaction()/setTransactionSuccessful()/endTransaction() sequence as the
 * other insert callables.
 */
public final class DashboardListInsertCallable2 implements Callable<Unit> {
  public final DashboardDao_Impl dao;

  public final List items;

  public DashboardListInsertCallable2(final DashboardDao_Impl dao, final List items) {
    this.dao = dao;
    this.items = items;
  }

  @Override
  public Unit call() {
    final RoomDatabase _db = this.dao.database;
    // If insert throws, setTransactionSuccessful() is skipped, while endTransaction() in the finally block still runs.
    _db.beginTransaction();
    try {
      this.dao.__insertionAdapterOfCarouselCardPage.insert(this.items);
      _db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      _db.endTransaction();
    }
  }
}
