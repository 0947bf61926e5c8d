/*
 * Inserts an array of BrandColor rows through the dao's colorInsertionAdapter inside one database
 * transaction, then returns Kotlin's Unit, so a caller running it as a Callable gets no value
 * back.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import com.prinelio.core.model.db.brand.BrandColor;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BrandColorsInsertCallable implements Callable {
    public final ColorDao_Impl dao;
    public final BrandColor[] colors;

    public BrandColorsInsertCallable(ColorDao_Impl dao, BrandColor[] colors) {
        this.dao = dao;
        this.colors = colors;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls back every row of this batch.
            this.dao.colorInsertionAdapter.insert(this.colors);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
