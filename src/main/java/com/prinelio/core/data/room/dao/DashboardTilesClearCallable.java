/*
 * Empties the table behind the DAO's deleteTilesStatement inside a transaction and returns Unit to
 * the coroutine wrapper that invokes it. The statement is acquired before the transaction opens
 * and released only after it ends. This order means the compiled statement goes back to the DAO
 * for reuse whether the delete commits or throws.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardTilesClearCallable implements Callable {

    public final DashboardDao_Impl dao;

    public DashboardTilesClearCallable(DashboardDao_Impl dao) {
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        DashboardDao_Impl dao = this.dao;
        SharedSQLiteStatement statement = dao.deleteTilesStatement;
        SharedSQLiteStatement releasingStatement = dao.deleteTilesStatement;
        RoomDatabase database = dao.database;
        SupportSQLiteStatement acquired = statement.acquire();
        try {
            database.beginTransaction();
            try {
                acquired.executeUpdateDelete();
                // Without this mark, endTransaction rolls the delete back.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            releasingStatement.release(acquired);
        }
    }
}
