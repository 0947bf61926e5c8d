/*
 * Writes a list of dashboard rows with linkListUnlimitedCardInsertionAdapter inside a single
 * transaction. An exception from insert skips setTransactionSuccessful, and the transaction ends
 * without committing the batch. call returns Kotlin's Unit since nothing is produced.
 */
package com.prinelio.core.data.room.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardListInsertCallable3 implements Callable {
    public DashboardListInsertCallable3(DashboardDao_Impl dashboardDao_Impl, List dashboards) {
        this.dashboardDao = dashboardDao_Impl;
        this.dashboards = dashboards;
    }

    public final DashboardDao_Impl dashboardDao;
    public final List dashboards;

    @Override
    public final Object call() {
        dashboardDao.database.beginTransaction();
        try {
            dashboardDao.linkListUnlimitedCardInsertionAdapter.insert(dashboards);
            dashboardDao.database.setTransactionSuccessful();
        } finally {
            dashboardDao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
