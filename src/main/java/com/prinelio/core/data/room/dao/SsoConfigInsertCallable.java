/*
 * Inserts one SSOConfig through the ConfigDao_Impl's ssoConfigAdapter inside a database
 * transaction and returns Unit, so the write runs as a Callable. The config is fixed at
 * construction, so each instance inserts the same object every time it is called.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import com.prinelio.core.model.db.config.SSOConfig;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SsoConfigInsertCallable implements Callable<Unit> {
    public final ConfigDao_Impl dao;

    /**
     * The config handed to the adapter; how a clash with an existing row is handled depends on
     * that adapter's SQL.
     */
    public final SSOConfig config;

    public SsoConfigInsertCallable( ConfigDao_Impl configDao_Impl,  SSOConfig sSOConfig) {
        this.dao = configDao_Impl;
        this.config = sSOConfig;
    }

    @Override
    public final Unit call() {
        ConfigDao_Impl configDao_Impl = this.dao;
        RoomDatabase roomDatabase = configDao_Impl.database;
        roomDatabase.beginTransaction();
        try {
            configDao_Impl.ssoConfigAdapter.insert(this.config);
            // Marks the transaction successful only after the insert returns; if insert throws, endTransaction()
            // ends the transaction without it.
            roomDatabase.setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            return unit;
        }
        finally {
            roomDatabase.endTransaction();
        }
    }
}
