/*
 * Inserts a list through the DAO's markersInsertionAdapter inside one transaction and yields
 * Unit.INSTANCE when the whole batch is committed.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaceMarkersInsertCallable implements Callable {
    public final PlaceDao_Impl dao;
    public final List items;

    public PlaceMarkersInsertCallable(PlaceDao_Impl placeDao_Impl, List list) {
        this.dao = placeDao_Impl;
        this.items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomDatabase database = this.dao.database;
        // Beginning the transaction before the insert lets the finally block always close it,
        // committing only if the success flag was set.
        roomDatabase.beginTransaction();
        try {
            // If any element fails to insert, the elements already written in this call are rolled
            // back along with it.
            this.dao.markersInsertionAdapter.insert(this.items);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
