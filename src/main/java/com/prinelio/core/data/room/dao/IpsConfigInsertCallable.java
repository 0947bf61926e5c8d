/*
 * Inserts one IpsConfig through the DAO's ipsConfigAdapter inside a transaction and yields
 * Unit.INSTANCE once the write is committed.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import com.prinelio.core.model.db.config.IpsConfig;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class IpsConfigInsertCallable implements Callable {
    public final ConfigDao_Impl dao;
    public final IpsConfig config;

    public IpsConfigInsertCallable(ConfigDao_Impl configDao_Impl, IpsConfig ipsConfig) {
        this.dao = configDao_Impl;
        this.config = ipsConfig;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomDatabase database = this.dao.database;
        // Opening the transaction first pairs it with the endTransaction in finally, which runs on
        // both success and failure.
        roomDatabase.beginTransaction();
        try {
            // If this insert throws, setTransactionSuccessful is skipped, so the write is rolled
            // back and the exception reaches the caller.
            this.dao.ipsConfigAdapter.insert(this.config);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
