/*
 * Runs the PlaceDao_Impl's shared deleteLandmarksStatement as a single write transaction and
 * returns Unit, so the delete can be passed around as a Callable. The statement is borrowed for
 * the call and returned afterward.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaceDeleteAllCallable3 implements Callable<Unit> {
    public final PlaceDao_Impl dao;

    public PlaceDeleteAllCallable3( PlaceDao_Impl placeDao_Impl) {
        this.dao = placeDao_Impl;
    }

    @Override
    public final Unit call() {
        PlaceDao_Impl placeDao_Impl = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = placeDao_Impl.deleteLandmarksStatement;
        RoomDatabase roomDatabase = placeDao_Impl.database;
        // release() in the outer finally returns the borrowed statement on every exit, including
        // when the delete throws, so later calls can acquire it again.
        SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                // Committed only when setTransactionSuccessful() is reached; if the statement throws, endTransaction() ends the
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
