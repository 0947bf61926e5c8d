/*
 * Runs the DAO's delete statement inside one transaction and reports the Kotlin Unit value. The
 * statement is acquired from deletionAdapter before the transaction begins and is handed back in
 * the outer finally block.
 */
package com.prinelio.core.data.room.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class EnvironmentDeleteCallable implements Callable {

    public EnvironmentDeleteCallable(EnvironmentDao_Impl environmentDao_Impl) {
        this.environmentDao = environmentDao_Impl;
    }

    public final EnvironmentDao_Impl environmentDao;

    @Override
    public final Object call() {
        // The statement is acquired outside both try blocks, so release runs only for a statement
        // that was obtained. It also runs after the transaction has ended, including when the
        // delete or the commit throws.
        final SupportSQLiteStatement _stmt = environmentDao.deletionAdapter.acquire();
        try {
            environmentDao.database.beginTransaction();
            try {
                // The count of deleted rows returned here is discarded.
                _stmt.executeUpdateDelete();
                environmentDao.database.setTransactionSuccessful();
            } finally {
                environmentDao.database.endTransaction();
            }
        } finally {
            environmentDao.deletionAdapter.release(_stmt);
        }
        return Unit.INSTANCE;
    }
}
