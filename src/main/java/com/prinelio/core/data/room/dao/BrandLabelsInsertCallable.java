/*
 * Inserts a whole array of brand labels through the DAO's insertion adapter inside one database
 * transaction, and returns Unit so a coroutine caller gets a result.
 */
package com.prinelio.core.data.room.dao;

import com.prinelio.core.model.db.brand.BrandLabel;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BrandLabelsInsertCallable implements Callable {
    public final LabelDao_Impl dao;
    public final BrandLabel[] labels;

    public BrandLabelsInsertCallable(LabelDao_Impl dao, BrandLabel[] brandLabelArr) {
        this.dao = dao;
        this.labels = brandLabelArr;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.__insertionAdapterOfBrandLabel.insert(this.labels);
            // This line is reached only when insert did not throw; otherwise endTransaction rolls
            // back every row of the array.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
