/*
 * Inserts an ArrayList of place entities through the place DAO's bulkInsertAdapter inside one
 * transaction, returning Kotlin's Unit as the result.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaceBulkInsertTask implements Callable {
    public final PlaceDao_Impl dao;
    public final ArrayList entities;

    public PlaceBulkInsertTask(PlaceDao_Impl dao, ArrayList entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        PlaceDao_Impl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        // An exception from insert leaves the transaction unmarked, so endTransaction rolls back
        // every row of the list.
        try {
            dao.bulkInsertAdapter.insert(this.entities);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
