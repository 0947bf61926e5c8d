/*
 * Writes a whole list through the DAO's melreTraCardInsertionAdapter inside one transaction and
 * returns Unit.INSTANCE. Either every item is committed or, on an exception, none of them are.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardCycleCardsInsertCallable implements Callable {
    public final DashboardDao_Impl dao;
    public final List items;

    public DashboardCycleCardsInsertCallable(DashboardDao_Impl dashboardDao_Impl, List list) {
        this.dao = dashboardDao_Impl;
        this.items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomDatabase database = this.dao.database;
        // The transaction wraps the full list, so a failure on a later element also undoes the
        // elements inserted before it.
        roomDatabase.beginTransaction();
        try {
            // The list elements must be of the entity type that this adapter binds. An empty list
            // commits a transaction that writes no rows.
            this.dao.melreTraCardInsertionAdapter.insert(this.items);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
