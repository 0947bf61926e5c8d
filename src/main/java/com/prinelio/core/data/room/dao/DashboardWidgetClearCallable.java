/*
 * Empties the dashboard widget data with the DAO's clearWidgetsStatement. Statement acquisition
 * wraps the whole transaction, so the statement goes back to the DAO only after the transaction
 * has ended, whether or not the update succeeded.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

// Runs the shared clear statement inside a transaction.
public final class DashboardWidgetClearCallable implements Callable<Unit> {
    public final DashboardDao_Impl dao;

    public DashboardWidgetClearCallable(DashboardDao_Impl dashboardDao_Impl) {
        this.dao = dashboardDao_Impl;
    }

    @Override
    public final Unit call() {
        SharedSQLiteStatement clearWidgetsStatement = this.dao.clearWidgetsStatement;
        RoomDatabase database = this.dao.database;
        // Each acquire must be paired with the release in the outer finally, so that the shared
        // statement can be used again.
        SupportSQLiteStatement statement = clearWidgetsStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Skipping this on an exception makes endTransaction discard the delete.
                database.setTransactionSuccessful();
                Unit instance = Unit.INSTANCE;
                return instance;
            } finally {
                database.endTransaction();
            }
        } finally {
            clearWidgetsStatement.release(statement);
        }
    }
}
