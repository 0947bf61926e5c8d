/*
 * Inserts a single PhysiciansConfig through the dao's configInsertAdapter inside a transaction,
 * and returns Unit once it commits.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import com.prinelio.core.model.db.physician.PhysiciansConfig;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PhysiciansConfigInsertCallable implements Callable {
    public final PhysicianDao_Impl dao;
    public final PhysiciansConfig config;

    public PhysiciansConfigInsertCallable(PhysicianDao_Impl dao, PhysiciansConfig config) {
        this.dao = dao;
        this.config = config;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // Unlike the list and array callables, this passes one entity; a failure skips
            // setTransactionSuccessful, so endTransaction discards it.
            this.dao.configInsertAdapter.insert(this.config);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
