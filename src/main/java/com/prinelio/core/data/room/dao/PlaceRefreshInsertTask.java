/*
 * Inserts a list of place entities through the DAO's refreshInsertAdapter within a single
 * transaction, returning Kotlin's Unit.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaceRefreshInsertTask implements Callable {
    public final PlaceDao_Impl dao;
    public final List entities;

    public PlaceRefreshInsertTask(PlaceDao_Impl dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        PlaceDao_Impl dao = this.dao;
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
