/*
 * Writes a list of entities via the DAO's placeListInsertionAdapter in a single transaction.
 * Because setTransactionSuccessful follows the complete insert, a failure on any element ends the
 * transaction unmarked in finally and none of the list is kept.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaceListInsertCallable2 implements Callable<Unit> {
    public final PlaceDao_Impl dao;
    public final List entities;

    public PlaceListInsertCallable2(PlaceDao_Impl placeDao_Impl, List list) {
        this.dao = placeDao_Impl;
        this.entities = list;
    }

    @Override
    public final Unit call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomDatabase roomDatabase2 = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            this.dao.placeListInsertionAdapter.insert(this.entities);
            roomDatabase2.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase2.endTransaction();
        }
    }
}
