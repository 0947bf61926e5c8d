package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the DAO's delete-all statement in a transaction and always hands the shared statement back.
 */
public final class PlaceDeleteAllCallable3 implements Callable<Unit> {
    public final PlaceDao_Impl dao;

    public PlaceDeleteAllCallable3( PlaceDao_Impl placeDao_Impl) {
        this.dao = placeDao_Impl;
    }

    @Override
    public final Unit call() {
        PlaceDao_Impl placeDao_Impl = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = placeDao_Impl.deleteAllStatement;
        RoomDatabase roomDatabase = placeDao_Impl.database;
        SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.a();
        try {
            roomDatabase.c();
            try {
                // Committed only when p() is reached; if the statement throws, j() ends the
                // transaction without it.
                supportSQLiteStatement.u();
                roomDatabase.p();
                return Unit.INSTANCE;
            }
            finally {
                roomDatabase.j();
            }
        }
        finally {
            sharedSQLiteStatement.release(supportSQLiteStatement);
        }
    }
}
