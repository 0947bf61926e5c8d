/*
 * Follows the usual shared-statement order: acquire, begin the transaction, execute, mark it
 * successful, end the transaction, release. If executeUpdateDelete throws,
 * setTransactionSuccessful is skipped and endTransaction rolls back, yet the statement is still
 * released because the release sits in the outermost finally.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Clears the cycle cards through the DAO's deleteCycleCardsStatement in a single transaction, releasing the
 * pooled statement afterwards.
 */
public final class DashboardDeleteCallable3 implements Callable {
    public DashboardDeleteCallable3(DashboardDao_Impl dashboardDao_Impl) {
        this.dashboardDao = dashboardDao_Impl;
    }

    public final DashboardDao_Impl dashboardDao;

    @Override
    public final Object call() {
        // Both locals name the same statement, so acquire and release pair on one pool.
        SharedSQLiteStatement clearStatement = this.dashboardDao.deleteCycleCardsStatement;
        SharedSQLiteStatement releasingStatement = this.dashboardDao.deleteCycleCardsStatement;
        RoomDatabase database = this.dashboardDao.database;
        SupportSQLiteStatement stmt = clearStatement.acquire();
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                // Unit is the only result; how many rows were cleared is not reported.
                Unit result = Unit.INSTANCE;
                return result;
            } finally {
                database.endTransaction();
            }
        } finally {
            releasingStatement.release(stmt);
        }
    }
}
