package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Clears dashboard data through the DAO's clearStatement in a single transaction, releasing the
 * pooled statement afterwards.
 */
public final class DashboardDeleteCallable3 implements Callable {
    public DashboardDeleteCallable3(DashboardDao_Impl dashboardDao_Impl) {
        this.dashboardDao = dashboardDao_Impl;
    }

    public final DashboardDao_Impl dashboardDao;

    @Override
    public final Object call() {
        SharedSQLiteStatement clearStatement = this.dashboardDao.clearStatement;
        SharedSQLiteStatement releasingStatement = this.dashboardDao.clearStatement;
        RoomDatabase database = this.dashboardDao.database;
        SupportSQLiteStatement stmt = clearStatement.a();
        try {
            database.c();
            try {
                stmt.u();
                database.p();
                Unit result = Unit.INSTANCE;
                return result;
            } finally {
                database.j();
            }
        } finally {
            releasingStatement.release(stmt);
        }
    }
}
