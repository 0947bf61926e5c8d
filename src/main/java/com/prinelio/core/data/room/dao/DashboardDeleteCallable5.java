/*
 * Executes the dashboard DAO's shared statement from
 * __preparedStmtOfDeleteHorizontalScrollingCards inside a transaction and returns Kotlin's Unit
 * for Callable<Unit>. The order is to acquire the statement, begin the transaction, run
 * executeUpdateDelete, mark success, end the transaction, and release the statement back to its
 * shared holder.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardDeleteCallable5 implements Callable<Unit> {
    public final DashboardDao_Impl dao;

    public DashboardDeleteCallable5(DashboardDao_Impl dashboardDao_Impl) {
        this.dao = dashboardDao_Impl;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        DashboardDao_Impl dashboardDao_Impl = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = dashboardDao_Impl.__preparedStmtOfDeleteHorizontalScrollingCards;
        SharedSQLiteStatement releasedStatement = dashboardDao_Impl.__preparedStmtOfDeleteHorizontalScrollingCards;
        RoomDatabase database = dashboardDao_Impl.database;
        // Both locals read the same field, so the statement goes back to the object that handed it
        // out. The outer finally releases it on success and on failure.
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // endTransaction commits only if this line was reached. If executeUpdateDelete
                // throws, the transaction ends unmarked and the delete is rolled back.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            releasedStatement.release(statement);
        }
    }
}
