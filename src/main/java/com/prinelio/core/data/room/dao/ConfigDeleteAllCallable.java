/*
 * Deletes rows through the DAO's shared deleteAllStatement inside a write transaction and returns
 * Unit when done, so the work fits a Callable. The compiled statement is borrowed from the DAO for
 * the call and handed back afterward.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ConfigDeleteAllCallable implements Callable<Unit> {
    public final ConfigDao_Impl dao;

    public ConfigDeleteAllCallable( ConfigDao_Impl configDao_Impl) {
        this.dao = configDao_Impl;
    }

    @Override
    public final Unit call() {
        ConfigDao_Impl configDao_Impl = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = configDao_Impl.deleteAllStatement;
        RoomDatabase roomDatabase = configDao_Impl.database;
        // The outer finally returns the borrowed statement through release() whether the delete
        // succeeds or throws, so the shared statement stays available for later calls.
        SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                // The delete is committed only when setTransactionSuccessful() is reached; on failure endTransaction() ends the
                // transaction without it.
                supportSQLiteStatement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            }
            finally {
                roomDatabase.endTransaction();
            }
        }
        finally {
            sharedSQLiteStatement.release(supportSQLiteStatement);
        }
    }
}
