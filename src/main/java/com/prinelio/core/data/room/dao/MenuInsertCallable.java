/*
 * Inserts a batch of menu entities through the DAO's insertion adapter inside one transaction, so
 * either the whole list is committed or, if an insert throws, none of it is.
 */
package com.prinelio.core.data.room.dao;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MenuInsertCallable implements Callable<Unit> {
  public final MenuDao_Impl menuDao;

  public final ArrayList entities;

  public MenuInsertCallable(final MenuDao_Impl menuDao, final ArrayList entities) {
    this.menuDao = menuDao;
    this.entities = entities;
  }

  @Override
  public Unit call() {
    menuDao.database.beginTransaction();
    try {
      menuDao.menuInsertionAdapter.insert(entities);
      menuDao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      menuDao.database.endTransaction();
    }
  }
}
