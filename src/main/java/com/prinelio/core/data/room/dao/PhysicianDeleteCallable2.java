/*
 * Runs the shared statement held in the DAO's ageAdapter within a transaction and returns Unit.
 * The statement is acquired outside the transaction and released after it ends, with each step in
 * its own finally block so both happen even on an exception. A throw from executeUpdateDelete
 * skips setTransactionSuccessful, so the transaction ends without committing.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PhysicianDeleteCallable2 implements Callable<Unit> {
    public final PhysicianDao_Impl dao;

    public PhysicianDeleteCallable2(PhysicianDao_Impl physicianDao_Impl) {
        this.dao = physicianDao_Impl;
    }

    @Override
    public final Unit call() {
        PhysicianDao_Impl physicianDao_Impl = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = physicianDao_Impl.ageAdapter;
        SharedSQLiteStatement sharedSQLiteStatement2 = physicianDao_Impl.ageAdapter;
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
