/*
 * Runs the DashboardDao_Impl's shared deleteAllStatement as one write transaction and returns Unit
 * when done, so the delete can be handed out as a Callable. The statement is borrowed from the DAO
 * only for the length of the call.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DashboardDeleteAllCallable implements Callable<Unit> {
    public final DashboardDao_Impl dao;

    public DashboardDeleteAllCallable( DashboardDao_Impl dashboardDao_Impl) {
        this.dao = dashboardDao_Impl;
    }

    @Override
    public final Unit call() {
        DashboardDao_Impl dashboardDao_Impl = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = dashboardDao_Impl.deleteAllStatement;
        RoomDatabase roomDatabase = dashboardDao_Impl.database;
        // The borrowed statement goes back through release() in the outer finally, after
        // endTransaction has run, so it is returned whether the delete succeeds or throws.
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
