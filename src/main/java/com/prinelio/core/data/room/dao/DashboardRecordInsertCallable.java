/*
 * Inserts a list through the DAO's SavedItemsCard insertion adapter as a single transaction, so a
 * failure part way leaves none of the list written.
 */
package com.prinelio.core.data.room.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardRecordInsertCallable implements Callable<Unit> {
  public final DashboardDao_Impl dao;

  public final List items;

  public DashboardRecordInsertCallable(DashboardDao_Impl dao, List items) {
    super();
    this.dao = dao;
    this.items = items;
  }

  @Override
  public Unit call() {
    this.dao.database.beginTransaction();

    try {
      this.dao.__insertionAdapterOfSavedItemsCard.insert(this.items);
      // Committed only when the adapter returns without throwing; otherwise endTransaction
      // discards the partial insert.
      this.dao.database.setTransactionSuccessful();
      Unit result = Unit.INSTANCE;
      return result;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
