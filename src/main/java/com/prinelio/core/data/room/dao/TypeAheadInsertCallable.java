/*
 * Inserts a list of type-ahead suggestions through TypeAheadDao_Impl's insertionAdapter in a
 * single transaction, so the batch commits whole or not at all. A throw from insert skips
 * setTransactionSuccessful, and endTransaction then rolls the batch back.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TypeAheadInsertCallable implements Callable {

    public final TypeAheadDao_Impl dao;
    public final ArrayList items;

    public TypeAheadInsertCallable(TypeAheadDao_Impl dao, ArrayList items) {
        this.dao = dao;
        this.items = items;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        TypeAheadDao_Impl dao = this.dao;
        RoomDatabase database = dao.database;
        // This is the same object as database, so begin and end act on one transaction.
        RoomDatabase sameDatabase = dao.database;
        database.beginTransaction();
        try {
            dao.insertionAdapter.insert(this.items);
            sameDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            sameDatabase.endTransaction();
        }
    }
}
