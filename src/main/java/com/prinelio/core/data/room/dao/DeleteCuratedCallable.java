/*
 * Runs the DAO's shared delete statement inside a transaction and returns Unit. The statement is
 * acquired before the transaction and released after it ends, in nested finally blocks, so it is
 * handed back even when the delete or the commit throws.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteCuratedCallable implements Callable<Unit> {
    public final CuratedDao_Impl dao;

    public DeleteCuratedCallable(CuratedDao_Impl curatedDao_Impl) {
        this.dao = curatedDao_Impl;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() {
        SharedSQLiteStatement sharedSQLiteStatement = this.dao.deleteStatement;
        RoomDatabase roomDatabase = this.dao.database;
        SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                // The count of deleted rows that executeUpdateDelete returns is ignored.
                supportSQLiteStatement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(supportSQLiteStatement);
        }
    }
}
