/*
 * Inserts a list of options through the DAO's insert adapter in one transaction, so either all of
 * the items are written or none are. It returns Kotlin's Unit.
 */
package com.prinelio.core.data.room.dao;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class OptionInsertCallable2
  implements Callable
{
  public final OptionDao_Impl optionDao;
  public final ArrayList items;

  public OptionInsertCallable2(OptionDao_Impl optionDao, ArrayList items)
  {
    this.optionDao = optionDao;
    this.items = items;
  }
  
  @Override
  public final Object call()
  {
    // The transaction is marked successful only after every item is inserted. An exception from
    // insert skips that step, and endTransaction then rolls the transaction back.
    optionDao.database.beginTransaction();
    try
    {
      optionDao.optionInsertAdapter.insert(items);
      optionDao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    }
    finally
    {
      optionDao.database.endTransaction();
    }
  }
}
