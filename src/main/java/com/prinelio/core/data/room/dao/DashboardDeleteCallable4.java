/*
 * Empties ImageCards inside a transaction and returns Unit. The DAO's shared delete statement is
 * acquired first and released in the outer finally, so the compiled statement can be reused.
 */
package com.prinelio.core.data.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardDeleteCallable4 implements Callable<Unit> {
    public final DashboardDao_Impl dao;

    public DashboardDeleteCallable4(DashboardDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public final Unit call() {
        Unit instance;
        SupportSQLiteStatement statement = this.dao.deleteImageCardsStatement.acquire();
        try {
            this.dao.database.beginTransaction();
            try {
                // The count of deleted rows is discarded; on an empty table this deletes nothing
                // and still commits.
                statement.executeUpdateDelete();
                this.dao.database.setTransactionSuccessful();
                instance = Unit.INSTANCE;
            } finally {
                this.dao.database.endTransaction();
            }
            return instance;
        } finally {
            this.dao.deleteImageCardsStatement.release(statement);
        }
    }
}
