/*
 * Runs the DAO's pooled about-delete statement inside one database transaction and returns Unit,
 * then hands the statement back to the DAO.
 */
package com.prinelio.core.data.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ConfigDeleteAllCallable3 implements Callable<Unit> {
  public final ConfigDao_Impl dao;

  public ConfigDeleteAllCallable3(ConfigDao_Impl configDao_Impl) {
    this.dao = configDao_Impl;
  }

  @Override
  public Unit call() throws Exception {
    SupportSQLiteStatement statement = this.dao.aboutDeleteStatement.acquire();
    try {
      this.dao.database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        // Success is marked only after the delete ran; if executeUpdateDelete throws, this is
        // skipped and endTransaction rolls back instead of committing.
        this.dao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        this.dao.database.endTransaction();
      }
    } finally {
      this.dao.aboutDeleteStatement.release(statement);
    }
  }
}
