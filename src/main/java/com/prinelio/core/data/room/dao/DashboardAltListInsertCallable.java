/*
 * Inserts a list of dashboard rows through mapAndImageCardInsertionAdapter inside one database
 * transaction. The transaction is marked successful only after insert returns, so a failure
 * partway leaves none of the list committed. call returns Kotlin's Unit because there is no
 * result.
 */
package com.prinelio.core.data.room.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardAltListInsertCallable implements Callable {
    public DashboardAltListInsertCallable(DashboardDao_Impl dashboardDao_Impl, List dashboards) {
        this.dashboardDao = dashboardDao_Impl;
        this.dashboards = dashboards;
    }

    public final DashboardDao_Impl dashboardDao;
    public final List dashboards;

    @Override
    public final Object call() {
        dashboardDao.database.beginTransaction();
        try {
            dashboardDao.mapAndImageCardInsertionAdapter.insert(dashboards);
            dashboardDao.database.setTransactionSuccessful();
        } finally {
            dashboardDao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
