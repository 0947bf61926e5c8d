/*
 * Inserts an ArrayList through the DAO's Card insertion adapter as a single transaction, so a
 * failure part way leaves none of the items written.
 */
package com.prinelio.core.data.room.dao;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ExploreInsertCallable implements Callable<Unit> {
  public final ExploreDao_Impl dao;

  public final ArrayList items;

  public ExploreInsertCallable(ExploreDao_Impl dao, ArrayList items) {
    super();
    this.dao = dao;
    this.items = items;
  }

  @Override
  public Unit call() {
    this.dao.database.beginTransaction();

    try {
      this.dao.__insertionAdapterOfCard.insert(this.items);
      // Reached only if the insert did not throw; skipping it makes endTransaction roll back.
      this.dao.database.setTransactionSuccessful();
      Unit result = Unit.INSTANCE;
      return result;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
