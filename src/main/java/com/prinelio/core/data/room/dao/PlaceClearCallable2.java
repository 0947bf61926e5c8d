/*
 * Runs the PlaceDao_Impl's shared clearStatement as one write transaction and returns Unit, so the
 * change fits a Callable. The compiled statement is borrowed from the DAO only for the length of
 * the call.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaceClearCallable2 implements Callable<Unit> {
    public final PlaceDao_Impl dao;

    public PlaceClearCallable2( PlaceDao_Impl placeDao_Impl) {
        this.dao = placeDao_Impl;
    }

    @Override
    public final Unit call() {
        PlaceDao_Impl placeDao_Impl = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = placeDao_Impl.clearStatement;
        RoomDatabase roomDatabase = placeDao_Impl.database;
        // The outer finally hands the statement back through release() after endTransaction has
        // run, whether the statement succeeds or throws, so the shared statement stays usable.
        SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                // The change is committed only when setTransactionSuccessful() is reached; if the statement throws, endTransaction()
                // ends the transaction without it.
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
