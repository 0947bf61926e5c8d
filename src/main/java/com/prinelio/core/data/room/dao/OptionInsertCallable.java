/*
 * Inserts a list of options through the DAO's optionListInsertAdapter inside one transaction.
 * Either all rows are committed together, or, when the insert throws, the transaction ends
 * unmarked and none are kept.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class OptionInsertCallable implements Callable {
    public final ArrayList options;
    public final OptionDao_Impl dao;

    public OptionInsertCallable(OptionDao_Impl optionDao_Impl, ArrayList arrayList) {
        this.dao = optionDao_Impl;
        this.options = arrayList;
    }

    @Override
    public final Object call() {
        OptionDao_Impl optionDao_Impl = this.dao;
        RoomDatabase roomDatabase = optionDao_Impl.database;
        roomDatabase.beginTransaction();
        try {
            optionDao_Impl.optionListInsertAdapter.insert(this.options);
            // setTransactionSuccessful() runs only after the insert returns; if it throws, endTransaction() ends the transaction
            // without setTransactionSuccessful().
            roomDatabase.setTransactionSuccessful();
            // Unit.INSTANCE is returned because call() must yield an Object; callers receive no
            // row ids.
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
