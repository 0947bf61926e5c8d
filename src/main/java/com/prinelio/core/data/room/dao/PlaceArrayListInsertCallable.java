/*
 * Inserts an ArrayList of entities through the DAO's floorInsertionAdapter inside one transaction.
 * Success is marked only after the full list has been inserted, so an exception leaves the
 * transaction unmarked and endTransaction in finally discards every row written. Returns Unit.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaceArrayListInsertCallable implements Callable<Unit> {
    public final PlaceDao_Impl dao;
    public final ArrayList entities;

    public PlaceArrayListInsertCallable(PlaceDao_Impl placeDao_Impl, ArrayList arrayList) {
        this.dao = placeDao_Impl;
        this.entities = arrayList;
    }

    @Override
    public final Unit call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomDatabase roomDatabase2 = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            this.dao.floorInsertionAdapter.insert(this.entities);
            roomDatabase2.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase2.endTransaction();
        }
    }
}
