/*
 * Acquires the shared statement held by contactAdapter, runs it with executeUpdateDelete inside a
 * transaction and returns Unit.INSTANCE. The statement is always handed back to the adapter
 * afterwards.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PhysicianClearCallable implements Callable {
    public final PhysicianDao_Impl dao;

    public PhysicianClearCallable(PhysicianDao_Impl physicianDao_Impl) {
        this.dao = physicianDao_Impl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // A statement obtained through acquire must go back through release. The outer finally
        // ensures this even when the transaction or the statement throws.
        SupportSQLiteStatement statement = this.dao.contactAdapter.acquire();
        RoomDatabase roomDatabase = this.dao.database;
        try {
            roomDatabase.beginTransaction();
            try {
                // The statement binds no arguments here, and the affected-row count it returns is
                // discarded.
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            this.dao.contactAdapter.release(statement);
        }
    }
}
