/*
 * Runs NavBarDao_Impl's clearStatement inside a transaction and returns Unit to the coroutine
 * wrapper that calls it. The statement is acquired before the transaction begins and released in
 * the outer finally. That way the compiled statement returns to the DAO even when the delete
 * throws.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class NavBarClearCallable implements Callable {

    public final NavBarDao_Impl dao;

    public NavBarClearCallable(NavBarDao_Impl dao) {
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        NavBarDao_Impl dao = this.dao;
        SharedSQLiteStatement statement = dao.clearStatement;
        SharedSQLiteStatement releasingStatement = dao.clearStatement;
        RoomDatabase database = dao.database;
        SupportSQLiteStatement acquired = statement.acquire();
        try {
            database.beginTransaction();
            try {
                acquired.executeUpdateDelete();
                // Reached only when the delete succeeds; otherwise endTransaction rolls it back.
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
