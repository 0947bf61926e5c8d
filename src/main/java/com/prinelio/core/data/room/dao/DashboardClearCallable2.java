package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Executes the dashboard's shared clear statement inside a transaction. */
public final class DashboardClearCallable2 implements Callable {
    public final DashboardDao_Impl dao;

    public DashboardClearCallable2(DashboardDao_Impl dashboardDao_Impl) {
        this.dao = dashboardDao_Impl;
    }

    @Override
    public final Object call() {
        DashboardDao_Impl dashboardDao_Impl = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = dashboardDao_Impl.clearStatement;
        RoomDatabase roomDatabase = dashboardDao_Impl.database;
        // The statement is taken from the shared pool and returned in the outer finally block,
        // even if the transaction fails.
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        try {
            // Runs the statement inside a transaction so that the delete is committed as a single
            // unit.
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marks the transaction successful; if executeUpdateDelete() throws, this is skipped and ending the
                // transaction rolls it back.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // The transaction is ended on every path, committing only when it was marked
                // successful.
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(statement);
        }
    }
}
