/*
 * Inserts every element of a list through the DAO's NavLinksCardItem insertion adapter as a single
 * transaction, so a failure part way leaves none of the list written.
 */
package com.prinelio.core.data.room.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardInsertCallable4 implements Callable<Unit> {
  public final DashboardDao_Impl dao;

  public final List items;

  public DashboardInsertCallable4(DashboardDao_Impl dao, List items) {
    super();
    this.dao = dao;
    this.items = items;
  }

  @Override
  public Unit call() {
    this.dao.database.beginTransaction();

    try {
      this.dao.__insertionAdapterOfNavLinksCardItem.insert(this.items);
      // Without this call, endTransaction would roll back the rows already inserted.
      this.dao.database.setTransactionSuccessful();
      Unit result = Unit.INSTANCE;
      return result;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
