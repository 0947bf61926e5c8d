/*
 * Executes the place DAO's resetStatement once under a transaction and yields Unit. The
 * transaction ends in the inner finally, rolling back unless it was marked successful. The outer
 * finally then returns the statement to its pool, so the statement is released even if the update
 * fails.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaceResetCallable implements Callable {
    public PlaceResetCallable(PlaceDao_Impl placeDao_Impl) {
        this.placeDao = placeDao_Impl;
    }

    public final PlaceDao_Impl placeDao;

    @Override
    public final Object call() {
        SharedSQLiteStatement resetStatement = this.placeDao.resetStatement;
        SharedSQLiteStatement releasingStatement = this.placeDao.resetStatement;
        RoomDatabase database = this.placeDao.database;
        SupportSQLiteStatement stmt = resetStatement.acquire();
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                // Reached only if executeUpdateDelete did not throw, which is what decides between
                // commit and rollback.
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
