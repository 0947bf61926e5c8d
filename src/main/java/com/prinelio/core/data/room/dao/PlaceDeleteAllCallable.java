/*
 * Deletes all rows through the place DAO's shared delete statement inside a transaction, returning
 * Unit so Room's coroutine helpers can run it.
 */
package com.prinelio.core.data.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaceDeleteAllCallable implements Callable<Unit> {
    public final PlaceDao_Impl dao;

    public PlaceDeleteAllCallable(PlaceDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public final Unit call() {
        // Acquired before the transaction and released in the outer finally, so the statement goes
        // back to its pool even if beginning, running or ending the transaction throws.
        SupportSQLiteStatement _stmt = this.dao.deleteAllStatement.acquire();
        try {
            this.dao.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.dao.database.endTransaction();
            }
        } finally {
            this.dao.deleteAllStatement.release(_stmt);
        }
    }
}
