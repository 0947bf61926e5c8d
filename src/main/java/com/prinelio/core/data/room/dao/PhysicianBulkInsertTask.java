/*
 * Inserts an ArrayList of physician entities through the physician DAO's bulkInsertAdapter inside
 * one transaction, returning Kotlin's Unit as the result.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PhysicianBulkInsertTask implements Callable {
    public final PhysicianDao_Impl dao;
    public final ArrayList entities;

    public PhysicianBulkInsertTask(PhysicianDao_Impl dao, ArrayList entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        PhysicianDao_Impl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        // An exception from insert bypasses setTransactionSuccessful, so endTransaction rolls back
        // the entire list rather than keeping part of it.
        try {
            dao.bulkInsertAdapter.insert(this.entities);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
