/*
 * Runs the dashboard DAO's shared statement held in __preparedStmtOfDeleteNavLinksCards inside a
 * database transaction and returns Kotlin's Unit to satisfy Callable<Unit>. The statement is
 * acquired first, then the transaction is opened, the update runs, the transaction is marked
 * successful and ended, and the statement is finally released to the same shared holder.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardDeleteAllCallable5 implements Callable<Unit> {
    public final DashboardDao_Impl dao;

    public DashboardDeleteAllCallable5(DashboardDao_Impl dashboardDao_Impl) {
        this.dao = dashboardDao_Impl;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        DashboardDao_Impl dashboardDao_Impl = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = dashboardDao_Impl.__preparedStmtOfDeleteNavLinksCards;
        SharedSQLiteStatement releasedStatement = dashboardDao_Impl.__preparedStmtOfDeleteNavLinksCards;
        RoomDatabase database = dashboardDao_Impl.database;
        // The statement is acquired before the transaction opens, and the outer finally releases
        // it even if beginTransaction or the update throws.
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this mark, endTransaction rolls the change back. An exception from
                // executeUpdateDelete skips this line, so a failed delete leaves the data
                // unchanged.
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
