/*
 * Writes a list of configs through the DAO's adapter as one database transaction and returns Unit.
 * If the insert throws, the transaction ends without being marked successful, so none of the list
 * is committed.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ConfigInsertCallable2 implements Callable<Unit> {
    public final List configs;
    public final ConfigDao_Impl dao;

    public ConfigInsertCallable2(ConfigDao_Impl configDao_Impl, List list) {
        this.dao = configDao_Impl;
        this.configs = list;
    }

    @Override
    public Unit call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.navigationAppAdapter.insert(this.configs);
            // Reached only after the insert returns. The finally block then commits, or rolls back
            // when an exception skipped this line.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
