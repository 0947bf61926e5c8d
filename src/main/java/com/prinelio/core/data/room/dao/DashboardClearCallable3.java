/*
 * Runs a shared DELETE statement held by a DashboardDao_Impl inside one database transaction and
 * returns Unit.INSTANCE. The statement is acquired from the dao, executed, and then released back
 * to the same shared holder whether or not the delete succeeds.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardClearCallable3 implements Callable<Object> {
    public final DashboardDao_Impl dao;

    public DashboardClearCallable3(DashboardDao_Impl dao) {
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SharedSQLiteStatement sharedStatement = this.dao.deleteHorizontalScrollingCardItemsStatement;
        // Both locals read the same dao field, and this second one is the holder that the acquired
        // statement is released back to.
        SharedSQLiteStatement statementToRelease = this.dao.deleteHorizontalScrollingCardItemsStatement;
        RoomDatabase roomDatabase = this.dao.database;
        // Acquired before the transaction opens, so the release in the outer finally still runs if
        // beginTransaction throws.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marking the transaction successful before endTransaction commits the delete. An
                // exception from executeUpdateDelete skips this line, so the transaction ends
                // without success.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statementToRelease.release(statement);
        }
    }
}
