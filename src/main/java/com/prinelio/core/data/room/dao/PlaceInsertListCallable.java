/*
 * Inserts a list through the DAO's buildingInsertionAdapter in one transaction, returning
 * Unit.INSTANCE once every element has been written and committed.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaceInsertListCallable implements Callable {
    public final PlaceDao_Impl dao;
    public final List items;

    public PlaceInsertListCallable(PlaceDao_Impl placeDao_Impl, List list) {
        this.dao = placeDao_Impl;
        this.items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomDatabase database = this.dao.database;
        // A single transaction spans the loop over the list, so an exception on any element rolls
        // back the whole batch.
        roomDatabase.beginTransaction();
        try {
            // The elements must match the entity type that buildingInsertionAdapter binds. An
            // empty list simply commits nothing.
            this.dao.buildingInsertionAdapter.insert(this.items);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
