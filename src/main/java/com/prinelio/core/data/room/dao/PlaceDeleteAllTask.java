/*
 * Runs PlaceDao_Impl's shared deletePlaceMediaStatement once within a transaction and returns
 * Kotlin's Unit. The statement is borrowed from the DAO and returned on every exit path.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDeleteAllTask
implements Callable {
    public final PlaceDao_Impl placeDao;

    public PlaceDeleteAllTask(PlaceDao_Impl placeDao_Impl) {
        this.placeDao = placeDao_Impl;
    }

    @Override
    public final Object call() {
        Unit unit;
        SharedSQLiteStatement sharedSQLiteStatement = this.placeDao.deletePlaceMediaStatement;
        SharedSQLiteStatement releasingStatement = this.placeDao.deletePlaceMediaStatement;
        RoomDatabase roomDatabase = this.placeDao.database;
        // The statement is acquired before the transaction opens. If beginTransaction throws, the
        // outer finally still releases it.
        SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                supportSQLiteStatement.executeUpdateDelete();
                // The commit happens at endTransaction only because success was marked here. An
                // exception from the update skips this line, so the change is rolled back.
                roomDatabase.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            }
            finally {
                roomDatabase.endTransaction();
            }
        }
        finally {
            releasingStatement.release(supportSQLiteStatement);
        }
        return unit;
    }
}
