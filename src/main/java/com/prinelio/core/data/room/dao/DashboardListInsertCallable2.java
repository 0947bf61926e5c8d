package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the batch write of carousel card pages, bracketed by the same c()/p()/j() sequence as the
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
    final RoomDatabase _db = this.dao.__db;
    // If f throws, p() is skipped, while j() in the finally block still runs.
    _db.c();
    try {
      this.dao.__insertionAdapterOfCarouselCardPage.f(this.items);
      _db.p();
      return Unit.INSTANCE;
    } finally {
      _db.j();
    }
  }
}
