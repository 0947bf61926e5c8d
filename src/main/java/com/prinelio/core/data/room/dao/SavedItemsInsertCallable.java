package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the batch write for the given cards on whatever thread calls it, and returns Unit so it can
 * be used as a Callable<Unit>.
 */
public final class SavedItemsInsertCallable implements Callable<Unit> {
  public final CareDao_Impl dao;

  public final ArrayList cards;

  public SavedItemsInsertCallable(final CareDao_Impl dao, final ArrayList cards) {
    this.dao = dao;
    this.cards = cards;
  }

  @Override
  public Unit call() {
    final RoomDatabase _db = this.dao.database;
    // The insert and setTransactionSuccessful() run between beginTransaction() and endTransaction(); if insert throws, setTransactionSuccessful() is skipped but endTransaction() still runs
    // from the finally block.
    _db.beginTransaction();
    try {
      this.dao.careGroupInsertionAdapter.insert(this.cards);
      _db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      _db.endTransaction();
    }
  }
}
