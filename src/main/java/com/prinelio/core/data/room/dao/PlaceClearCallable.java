/*
 * Clears places with the DAO's clearPlacesStatement. The statement is borrowed before the
 * transaction and returned after it, with nested finally blocks keeping that order when the update
 * throws.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

// Runs the shared clear statement inside a transaction.
public final class PlaceClearCallable implements Callable<Unit> {
    public final PlaceDao_Impl dao;

    public PlaceClearCallable(PlaceDao_Impl placeDao_Impl) {
        this.dao = placeDao_Impl;
    }

    @Override
    public final Unit call() {
        SharedSQLiteStatement clearPlacesStatement = this.dao.clearPlacesStatement;
        RoomDatabase database = this.dao.database;
        // Each acquire is matched by the release in the outer finally.
        SupportSQLiteStatement statement = clearPlacesStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // If the update throws, this line is skipped and endTransaction rolls back.
                database.setTransactionSuccessful();
                Unit instance = Unit.INSTANCE;
                return instance;
            } finally {
                database.endTransaction();
            }
        } finally {
            clearPlacesStatement.release(statement);
        }
    }
}
