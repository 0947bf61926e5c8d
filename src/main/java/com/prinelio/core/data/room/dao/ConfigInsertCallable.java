/*
 * Inserts a single DashboardConfig through the DAO's dashboardConfigAdapter inside a database
 * transaction and returns Unit.INSTANCE as the Callable result.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import com.prinelio.core.model.db.config.DashboardConfig;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ConfigInsertCallable implements Callable {
    public final ConfigDao_Impl dao;
    public final DashboardConfig config;

    public ConfigInsertCallable(ConfigDao_Impl configDao_Impl, DashboardConfig dashboardConfig) {
        this.dao = configDao_Impl;
        this.config = dashboardConfig;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomDatabase database = this.dao.database;
        // The transaction starts before the insert so that the finally block always has an open
        // transaction to end.
        roomDatabase.beginTransaction();
        try {
            this.dao.dashboardConfigAdapter.insert(this.config);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // setTransactionSuccessful is reached only when insert returns normally. If insert
            // throws, ending the transaction here rolls the write back and the exception
            // propagates to the caller.
            database.endTransaction();
        }
    }
}
