/*
 * Inserts a list of dashboard entities through the DAO's insertAdapter inside one database
 * transaction, returning Kotlin's Unit as the Callable result.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardInsertTask implements Callable {
    public final DashboardDao_Impl dao;
    public final List entities;

    public DashboardInsertTask(DashboardDao_Impl dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        DashboardDao_Impl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        // If the insert throws, the transaction is never marked successful, so endTransaction
        // rolls back every row of the batch.
        try {
            dao.insertAdapter.insert(this.entities);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
