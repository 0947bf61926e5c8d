/*
 * Clears the option list by running the DAO's shared clear statement inside a transaction. It
 * returns Kotlin's Unit so that the result fits a function with no value.
 */
package com.prinelio.core.data.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class OptionDeleteCallable
  implements Callable
{
  public final OptionDao_Impl optionDao;

  public OptionDeleteCallable(OptionDao_Impl optionDao)
  {
    this.optionDao = optionDao;
  }
  
  @Override
  public final Object call()
  {
    // The outer finally returns the acquired statement to the DAO even if beginning the
    // transaction throws. If the delete throws, the transaction ends without being marked
    // successful, so it rolls back.
    SupportSQLiteStatement statement = optionDao.optionListClearStatement.acquire();
    try
    {
      optionDao.database.beginTransaction();
      try
      {
        statement.executeUpdateDelete();
        optionDao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      }
      finally
      {
        optionDao.database.endTransaction();
      }
    }
    finally
    {
      optionDao.optionListClearStatement.release(statement);
    }
  }
}
