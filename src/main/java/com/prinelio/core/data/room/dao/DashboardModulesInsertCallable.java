/*
 * Inserts a list of items through the dao's horizontalScrollingCardInsertionAdapter inside a
 * single transaction, then returns Unit.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardModulesInsertCallable implements Callable {
    public final DashboardDao_Impl dao;
    public final List items;

    public DashboardModulesInsertCallable(DashboardDao_Impl dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // If any item fails to insert, setTransactionSuccessful is never reached and
            // endTransaction in finally discards the whole batch.
            this.dao.horizontalScrollingCardInsertionAdapter.insert(this.items);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
