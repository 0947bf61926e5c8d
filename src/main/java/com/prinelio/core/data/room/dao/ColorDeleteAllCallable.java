/*
 * Deletes every row of Colors through the dao's shared delete statement inside a transaction, and
 * returns Unit once the delete commits.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ColorDeleteAllCallable implements Callable {
    public final ColorDao_Impl dao;

    public ColorDeleteAllCallable(ColorDao_Impl dao) {
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SharedSQLiteStatement deleteAllStatement = this.dao.colorDeleteStatement;
        RoomDatabase roomDatabase = this.dao.database;
        // The compiled statement is borrowed from the SharedSQLiteStatement and is handed back by
        // release in the outer finally, even when the delete or the transaction fails, so later
        // callers can reuse it.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        Unit unit;
        try {
            roomDatabase.beginTransaction();
            try {
                // A failure here skips setTransactionSuccessful, so endTransaction rolls the
                // delete back.
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            deleteAllStatement.release(statement);
        }
        return unit;
    }
}
