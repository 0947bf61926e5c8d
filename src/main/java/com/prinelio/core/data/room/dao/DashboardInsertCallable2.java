/*
 * Inserts the captured list through dashboardDao's ehrCardLinkInsertionAdapter inside one
 * transaction and returns Unit. If any insert throws, setTransactionSuccessful is skipped and
 * endTransaction rolls the whole batch back, so the rows are committed together or not at all.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardInsertCallable2 implements Callable<Unit> {
    public final DashboardDao_Impl dashboardDao;
    /**
     * The entities are passed to the adapter exactly as supplied when the callable was built.
     */
    public final List entities;

    public DashboardInsertCallable2(DashboardDao_Impl dashboardDao_Impl, List list) {
        this.dashboardDao = dashboardDao_Impl;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        DashboardDao_Impl dashboardDao = this.dashboardDao;
        RoomDatabase roomDatabase = dashboardDao.database;
        RoomDatabase database = dashboardDao.database;
        roomDatabase.beginTransaction();
        try {
            dashboardDao.ehrCardLinkInsertionAdapter.insert(this.entities);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
