/*
 * Runs the place DAO's deleteNavigationGeosStatement inside a transaction and returns Unit. The
 * pooled statement is acquired before beginTransaction and released only after endTransaction, in
 * the outer finally. It therefore goes back to the pool even when the delete throws and the
 * transaction rolls back.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaceDeleteCallable2 implements Callable {
    public PlaceDeleteCallable2(PlaceDao_Impl placeDao_Impl) {
        this.placeDao = placeDao_Impl;
    }

    public final PlaceDao_Impl placeDao;

    @Override
    public final Object call() {
        SharedSQLiteStatement deleteStatement = this.placeDao.deleteNavigationGeosStatement;
        SharedSQLiteStatement releasingStatement = this.placeDao.deleteNavigationGeosStatement;
        RoomDatabase database = this.placeDao.database;
        SupportSQLiteStatement stmt = deleteStatement.acquire();
        try {
            database.beginTransaction();
            try {
                // The row count is discarded, so only success or an exception reaches the caller.
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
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
