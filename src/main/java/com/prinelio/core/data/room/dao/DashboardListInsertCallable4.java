/*
 * Inserts a list of entities with the DAO's navLinksCardInsertionAdapter inside a single
 * transaction. Because success is marked only after the adapter has processed the entire list, a
 * failure partway through ends the transaction unmarked in finally, discarding all rows written so
 * far.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardListInsertCallable4 implements Callable<Unit> {
    public final DashboardDao_Impl dao;
    public final List entities;

    public DashboardListInsertCallable4(DashboardDao_Impl dashboardDao_Impl, List list) {
        this.dao = dashboardDao_Impl;
        this.entities = list;
    }

    @Override
    public final Unit call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomDatabase roomDatabase2 = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            this.dao.navLinksCardInsertionAdapter.insert(this.entities);
            roomDatabase2.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase2.endTransaction();
        }
    }
}
