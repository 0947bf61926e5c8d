/*
 * Runs the config DAO's pushPathAdapter statement as a single update-or-delete within a
 * transaction and returns Unit to the coroutine caller. The nesting matters: the inner finally
 * ends the transaction, committing only if setTransactionSuccessful ran, and only then does the
 * outer finally hand the compiled statement back to the shared pool.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ConfigPurgeCallable implements Callable {
    public ConfigPurgeCallable(ConfigDao_Impl configDao_Impl) {
        this.configDao = configDao_Impl;
    }

    public final ConfigDao_Impl configDao;

    @Override
    public final Object call() {
        SharedSQLiteStatement pushPathStatement = this.configDao.pushPathAdapter;
        SharedSQLiteStatement releasingStatement = this.configDao.pushPathAdapter;
        RoomDatabase database = this.configDao.database;
        SupportSQLiteStatement stmt = pushPathStatement.acquire();
        try {
            database.beginTransaction();
            try {
                // The affected-row count is discarded, so callers only learn of success or an
                // exception.
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                Unit result = Unit.INSTANCE;
                return result;
            } finally {
                database.endTransaction();
            }
        } finally {
            releasingStatement.release(stmt);
        }
    }
}
