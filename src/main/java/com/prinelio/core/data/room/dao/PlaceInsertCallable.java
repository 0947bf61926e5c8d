/*
 * Inserts a list through the DAO's Place insertion adapter as a single transaction, so either
 * every item is written or, on failure, none is.
 */
package com.prinelio.core.data.room.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaceInsertCallable implements Callable<Unit> {
  public final PlaceDao_Impl dao;

  public final List items;

  public PlaceInsertCallable(PlaceDao_Impl dao, List items) {
    super();
    this.dao = dao;
    this.items = items;
  }

  @Override
  public Unit call() {
    this.dao.database.beginTransaction();

    try {
      this.dao.__insertionAdapterOfPlace.insert(this.items);
      // Without this call, endTransaction rolls back whatever the adapter already inserted.
      this.dao.database.setTransactionSuccessful();
      Unit result = Unit.INSTANCE;
      return result;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
