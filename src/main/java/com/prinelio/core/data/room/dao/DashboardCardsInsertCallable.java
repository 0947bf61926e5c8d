/*
 * Inserts a list of dashboard card entities through the DAO's insertion adapter in a single
 * transaction, and returns Unit so it can serve as a coroutine callable.
 */
package com.prinelio.core.data.room.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardCardsInsertCallable implements Callable {
    public final DashboardDao_Impl dao;
    public final List dashboardCards;

    public DashboardCardsInsertCallable(DashboardDao_Impl dao, List dashboardCardEntities) {
        this.dao = dao;
        this.dashboardCards = dashboardCardEntities;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.__insertionAdapterOfDashboardCardEntity.insert(this.dashboardCards);
            // Without this mark, endTransaction rolls the batch back, so a failure partway leaves
            // none of the cards written.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
