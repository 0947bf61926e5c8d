package com.prinelio.core.data.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes every place row in one transaction, reusing the DAO's shared delete statement.
 */
public final class PlaceDeleteAllCallable implements Callable<Unit> {
    public final PlaceDao_Impl dao;

    public PlaceDeleteAllCallable(PlaceDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public final Unit call() {
        SupportSQLiteStatement _stmt = this.dao.deleteAllStatement.acquire();
        try {
            // The transaction is ended in the inner finally, and the statement is released in the
            // outer one, so both happen even if the delete throws.
            this.dao.database.c();
            try {
                _stmt.u();
                this.dao.database.p();
                return Unit.INSTANCE;
            } finally {
                this.dao.database.j();
            }
        } finally {
            this.dao.deleteAllStatement.release(_stmt);
        }
    }
}
