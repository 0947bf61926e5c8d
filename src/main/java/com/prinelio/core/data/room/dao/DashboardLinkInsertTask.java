/*
 * Inserts a list of dashboard link entities through the DAO's linkInsertAdapter within a single
 * transaction, returning Kotlin's Unit as the result.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardLinkInsertTask implements Callable {
    public final DashboardDao_Impl dao;
    public final List entities;

    public DashboardLinkInsertTask(DashboardDao_Impl dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        DashboardDao_Impl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        // A failure inside insert skips setTransactionSuccessful, so endTransaction discards every
        // row written so far.
        try {
            dao.linkInsertAdapter.insert(this.entities);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
