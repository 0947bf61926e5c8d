/*
 * Runs the DAO's shared delete statement inside a transaction and returns Unit.
 */
package com.prinelio.core.data.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaceDeleteAllCallable2 implements Callable {
    public final PlaceDao_Impl dao;

    public PlaceDeleteAllCallable2(PlaceDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // The statement is shared through the DAO, so it is acquired here and released in the
        // outer finally, even when the delete or the transaction fails.
        SupportSQLiteStatement statement = this.dao.deletePoisStatement.acquire();
        try {
            this.dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.dao.database.endTransaction();
            }
        } finally {
            this.dao.deletePoisStatement.release(statement);
        }
    }
}
