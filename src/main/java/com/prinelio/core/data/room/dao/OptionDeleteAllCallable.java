/*
 * Runs the DAO's shared option clear statement inside a transaction and returns Unit.INSTANCE, so
 * Kotlin callers get a Unit result.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class OptionDeleteAllCallable implements Callable {
    public final OptionDao_Impl optionDao;

    public OptionDeleteAllCallable(OptionDao_Impl optionDao_Impl) {
        this.optionDao = optionDao_Impl;
    }

    @Override
    public Object call() {
        OptionDao_Impl optionDao_Impl = this.optionDao;
        RoomDatabase roomDatabase = optionDao_Impl.database;
        SharedSQLiteStatement sharedSQLiteStatement = optionDao_Impl.optionClearStatement;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        try {
            // The statement is acquired before the transaction opens and released in the outer
            // finally, after endTransaction, so it goes back to the SharedSQLiteStatement whether
            // the delete succeeds or throws.
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(statement);
        }
    }
}
