/*
 * Runs the nav bar DAO's shared statement held in __preparedStmtOfDeleteAll inside a transaction
 * and returns Kotlin's Unit for Callable<Unit>. The statement is acquired, the transaction is
 * begun, executeUpdateDelete runs, success is marked, the transaction ends, and the statement is
 * released to the same holder.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class NavBarDeleteAllCallable implements Callable<Unit> {
    public final NavBarDao_Impl navBarDao;

    public NavBarDeleteAllCallable(NavBarDao_Impl navBarDao_Impl) {
        this.navBarDao = navBarDao_Impl;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        NavBarDao_Impl navBarDao_Impl = this.navBarDao;
        SharedSQLiteStatement sharedSQLiteStatement = navBarDao_Impl.__preparedStmtOfDeleteAll;
        SharedSQLiteStatement releasedStatement = navBarDao_Impl.__preparedStmtOfDeleteAll;
        RoomDatabase database = navBarDao_Impl.database;
        // The statement is acquired outside the transaction, and the outer finally guarantees its
        // release even if beginning the transaction fails.
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marking success before endTransaction is what makes the delete stick. An
                // exception from the update bypasses this line and the change is rolled back.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            releasedStatement.release(statement);
        }
    }
}
