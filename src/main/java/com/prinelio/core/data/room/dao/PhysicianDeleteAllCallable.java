/*
 * Executes the DAO's shared statement held in configAdapter inside a transaction and returns Unit.
 * The statement is acquired first and released in the outer finally, while the transaction is
 * opened inside that and ended in the inner finally, so the transaction always closes before the
 * statement is handed back. Success is marked only after executeUpdateDelete returns, so a failure
 * rolls the change back.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PhysicianDeleteAllCallable implements Callable<Unit> {
    public final PhysicianDao_Impl dao;

    public PhysicianDeleteAllCallable(PhysicianDao_Impl physicianDao_Impl) {
        this.dao = physicianDao_Impl;
    }

    @Override
    public final Unit call() {
        PhysicianDao_Impl physicianDao_Impl = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = physicianDao_Impl.configAdapter;
        SharedSQLiteStatement sharedSQLiteStatement2 = physicianDao_Impl.configAdapter;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        try {
            physicianDao_Impl.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                physicianDao_Impl.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                physicianDao_Impl.database.endTransaction();
            }
        } finally {
            sharedSQLiteStatement2.release(statement);
        }
    }
}
