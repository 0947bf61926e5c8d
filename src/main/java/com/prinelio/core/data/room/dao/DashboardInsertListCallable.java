/*
 * Inserts a list of entities through the DAO's stackedCardInsertionAdapter within a single
 * transaction, returning Unit.INSTANCE when the whole batch commits.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardInsertListCallable implements Callable {
    public final DashboardDao_Impl dao;
    public final List items;

    public DashboardInsertListCallable(DashboardDao_Impl dashboardDao_Impl, List list) {
        this.dao = dashboardDao_Impl;
        this.items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomDatabase database = this.dao.database;
        // One transaction covers the batch, so a failure part-way rolls back all earlier inserts
        // when endTransaction runs without the success flag.
        roomDatabase.beginTransaction();
        try {
            // Each element is bound by the adapter's bind method. Passing an element of another
            // type fails there and rolls the batch back.
            this.dao.stackedCardInsertionAdapter.insert(this.items);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
