package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

// Runs the shared label deletion statement inside a transaction.
public final class LabelClearCallable implements Callable<Unit> {
    public final LabelDao_Impl dao;

    public LabelClearCallable(LabelDao_Impl labelDao_Impl) {
        this.dao = labelDao_Impl;
    }

    /**
     * Acquires the shared deletion statement and always releases it, even if the transaction
     * fails.
     */
    @Override
    public final Unit call() {
        SharedSQLiteStatement labelDeletionStatement = this.dao.labelDeletionStatement;
        RoomDatabase database = this.dao.database;
        SupportSQLiteStatement statement = labelDeletionStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Reached only when the delete succeeds; otherwise the transaction ends without
                // being marked successful and nothing is committed.
                database.setTransactionSuccessful();
                Unit instance = Unit.INSTANCE;
                return instance;
            } finally {
                database.endTransaction();
            }
        } finally {
            labelDeletionStatement.release(statement);
        }
    }
}
