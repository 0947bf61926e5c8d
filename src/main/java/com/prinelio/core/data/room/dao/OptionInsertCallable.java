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
        roomDatabase.c();
        try {
            optionDao_Impl.optionListInsertAdapter.f(this.options);
            // p() runs only after the insert returns; if it throws, j() ends the transaction
            // without p().
            roomDatabase.p();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.j();
        }
    }
}
