/*
 * Inserts a list of care items through CareDao_Impl's collectionInsertionAdapter inside one
 * transaction and returns Unit for Kotlin callers.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CareListInsertCallable implements Callable<Unit> {
    public final ArrayList items;
    public final CareDao_Impl dao;

    public CareListInsertCallable(CareDao_Impl dao, ArrayList items) {
        this.dao = dao;
        this.items = items;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() {
        RoomDatabase database = this.dao.database;
        RoomDatabase transactionDatabase = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.collectionInsertionAdapter.insert(this.items);
            // Skipped if insert throws, so endTransaction in the finally block rolls the whole
            // batch back instead of committing part of it.
            transactionDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            transactionDatabase.endTransaction();
        }
    }
}
