/*
 * Inserts a list of Environment entities through the environment DAO's insertAdapter in one
 * transaction and returns Kotlin's Unit when done.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class EnvironmentInsertTask implements Callable {
    public final EnvironmentDao_Impl dao;
    public final ArrayList entities;

    public EnvironmentInsertTask(EnvironmentDao_Impl dao, ArrayList entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        EnvironmentDao_Impl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        // When insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // whole list back, leaving no partial batch.
        try {
            dao.insertAdapter.insert(this.entities);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
