/*
 * Inserts a list of place entities through the place DAO's insertAdapter inside one transaction
 * and returns Kotlin's Unit.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaceInsertTask implements Callable {
    public final PlaceDao_Impl dao;
    public final List entities;

    public PlaceInsertTask(PlaceDao_Impl dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        PlaceDao_Impl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        // If insert throws, the transaction stays unmarked, so endTransaction rolls back every row
        // of the list.
        try {
            dao.insertAdapter.insert(this.entities);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
