/*
 * Acquires the shared statement held by specialtyAdapter, executes it as an update or delete
 * within a transaction and returns Unit.INSTANCE. The statement is released back to its adapter on
 * every path.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PhysicianDeleteCallable implements Callable {
    public final PhysicianDao_Impl dao;

    public PhysicianDeleteCallable(PhysicianDao_Impl physicianDao_Impl) {
        this.dao = physicianDao_Impl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // acquire and release bracket the statement's use. The outer try guarantees release even
        // if beginTransaction or the statement fails.
        SupportSQLiteStatement statement = this.dao.specialtyAdapter.acquire();
        RoomDatabase roomDatabase = this.dao.database;
        try {
            roomDatabase.beginTransaction();
            try {
                // Nothing is bound before execution, and the returned count of affected rows is
                // ignored.
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            this.dao.specialtyAdapter.release(statement);
        }
    }
}
