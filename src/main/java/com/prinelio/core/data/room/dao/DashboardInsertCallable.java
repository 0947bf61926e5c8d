/*
 * Inserts a list of items through the DAO's insertion adapter inside one database transaction and
 * returns Unit, so if the adapter throws, none of the rows are committed.
 */
package com.prinelio.core.data.room.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardInsertCallable implements Callable<Unit> {
    public final DashboardDao_Impl dao;
    public final List items;

    public DashboardInsertCallable(DashboardDao_Impl dashboardDao_Impl, List list) {
        this.dao = dashboardDao_Impl;
        this.items = list;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.items);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction commits only when setTransactionSuccessful ran first; an exception
            // from insert skips that call and the transaction rolls back.
            this.dao.database.endTransaction();
        }
    }
}
