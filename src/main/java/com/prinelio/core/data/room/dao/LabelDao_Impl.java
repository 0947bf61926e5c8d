package com.prinelio.core.data.room.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.coroutines3.LabelRepositoryContinuation;
import coroutines.LabelWriteContinuation;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.brand.BrandLabel;

import java.util.concurrent.Callable;

public final class LabelDao_Impl implements LabelDao {
    public LabelDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.labelInsertionAdapter = new BrandLabelInsertAdapter(appDatabase_Impl);
        this.labelDeletionStatement = new LabelDeleteStatement(appDatabase_Impl);
    }

    public final AppDatabase_Impl database;
    public final BrandLabelInsertAdapter labelInsertionAdapter;
    public final LabelDeleteStatement labelDeletionStatement;

    @Override
    public final Object getLabel(String key, LabelRepositoryContinuation continuation) {
        // The key is bound as the single argument; a key with no matching row leaves the result to
        // the query callable.
        RoomSQLiteQuery query = RoomSQLiteQuery.d(1, "SELECT * FROM Labels WHERE key = ?");
        query.bindString(1, key);
        CancellationSignal signal = new CancellationSignal();
        Callable callable = new LabelQueryCallable(this, query);
        // Passing false runs the read outside a transaction, and the signal lets a cancelled
        // coroutine abort the query.
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }

    @Override
    public final Object insertLabels(BrandLabel[] labels, LabelWriteContinuation continuation) {
        Callable callable = new LabelInsertCallable(this, labels);
        // Writes go through the write overload, which has no cancellation signal.
        return CoroutinesRoom.b(this.database, callable, continuation);
    }

    @Override
    public final Object deleteAllLabels(LabelWriteContinuation continuation) {
        Callable callable = new LabelClearCallable(this);
        return CoroutinesRoom.b(this.database, callable, continuation);
    }
}
