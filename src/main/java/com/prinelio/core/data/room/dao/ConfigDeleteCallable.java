/*
 * Executes the config DAO's shared ssoUpdateAdapter statement once inside a database transaction
 * and returns Unit. The statement is acquired before the transaction starts and released in the
 * outer finally, after endTransaction, so it returns to the pool whether the update succeeds or
 * throws. endTransaction rolls the work back unless setTransactionSuccessful was reached.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ConfigDeleteCallable implements Callable {
    public ConfigDeleteCallable(ConfigDao_Impl configDao_Impl) {
        this.configDao = configDao_Impl;
    }

    public final ConfigDao_Impl configDao;

    @Override
    public final Object call() {
        // Both locals point at the same shared statement, one to acquire from and one to release
        // to.
        SharedSQLiteStatement ssoUpdateStatement = this.configDao.ssoUpdateAdapter;
        SharedSQLiteStatement releasingStatement = this.configDao.ssoUpdateAdapter;
        RoomDatabase database = this.configDao.database;
        SupportSQLiteStatement stmt = ssoUpdateStatement.acquire();
        try {
            database.beginTransaction();
            try {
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
