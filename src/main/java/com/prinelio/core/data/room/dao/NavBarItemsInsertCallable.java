/*
 * Inserts a list of navigation bar items through the DAO's itemsInsertionAdapter in one
 * transaction, so the whole batch commits or none of it does. The transaction is marked successful
 * only if insert returns without throwing.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class NavBarItemsInsertCallable implements Callable {

    public final NavBarDao_Impl dao;
    public final ArrayList items;

    public NavBarItemsInsertCallable(NavBarDao_Impl dao, ArrayList items) {
        this.dao = dao;
        this.items = items;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        NavBarDao_Impl dao = this.dao;
        RoomDatabase database = dao.database;
        // Both locals hold the same dao.database, so begin and end act on one transaction.
        RoomDatabase sameDatabase = dao.database;
        database.beginTransaction();
        try {
            dao.itemsInsertionAdapter.insert(this.items);
            sameDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            sameDatabase.endTransaction();
        }
    }
}
