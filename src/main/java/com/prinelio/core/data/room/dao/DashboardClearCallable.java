/*
 * Clears dashboard cards with the DAO's clearCardsStatement. The statement is acquired before the
 * transaction begins and released after it ends. Nested finally blocks keep that order even when
 * the update throws.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

// Runs the shared clear statement inside a transaction.
public final class DashboardClearCallable implements Callable<Unit> {
    public final DashboardDao_Impl dao;

    public DashboardClearCallable(DashboardDao_Impl dashboardDao_Impl) {
        this.dao = dashboardDao_Impl;
    }

    @Override
    public final Unit call() {
        SharedSQLiteStatement clearCardsStatement = this.dao.clearCardsStatement;
        RoomDatabase database = this.dao.database;
        // acquire lends out the shared compiled statement; the outer finally always hands it back
        // through release.
        SupportSQLiteStatement statement = clearCardsStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this mark, endTransaction rolls the deletion back.
                database.setTransactionSuccessful();
                Unit instance = Unit.INSTANCE;
                return instance;
            } finally {
                database.endTransaction();
            }
        } finally {
            clearCardsStatement.release(statement);
        }
    }
}
