/*
 * Inserts a list of physician entities through the DAO's refreshInsertAdapter within a single
 * transaction, returning Kotlin's Unit as the result.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PhysicianRefreshInsertTask implements Callable {
    public final PhysicianDao_Impl dao;
    public final List entities;

    public PhysicianRefreshInsertTask(PhysicianDao_Impl dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        PhysicianDao_Impl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        // Skipping setTransactionSuccessful on an exception makes endTransaction roll back the
        // whole batch.
        try {
            dao.refreshInsertAdapter.insert(this.entities);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
