/*
 * Implements LabelDao by building a callable for each operation and handing it to
 * CoroutinesRoom.execute, which suspends the caller until the work finishes. The insert adapter
 * and delete statement are created once in the constructor against the same database, and the
 * callables reach them through this instance. The lookup passes false for the transaction flag
 * plus a CancellationSignal, while the insert and delete pass true, so each of those runs inside a
 * transaction.
 */
package com.prinelio.core.data.room.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.brand.BrandLabel;

import java.util.concurrent.Callable;

public final class LabelDao_Impl implements LabelDao {
    public LabelDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.__insertionAdapterOfBrandLabel = new BrandLabelInsertAdapter(appDatabase_Impl);
        this.labelDeletionStatement = new LabelDeleteStatement(appDatabase_Impl);
    }

    public final AppDatabase_Impl database;
    public final BrandLabelInsertAdapter __insertionAdapterOfBrandLabel;
    public final LabelDeleteStatement labelDeletionStatement;

    @Override
    public final Object getLabel(String key, Continuation<? super BrandLabel> continuation) {
        // One placeholder is declared, and bindString fills it at index 1 because SQLite bind
        // indexes start at 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Labels WHERE key = ?", 1);
        query.bindString(1, key);
        // The signal lets cancellation of the calling coroutine cancel the running query.
        CancellationSignal signal = new CancellationSignal();
        Callable callable = new BrandLabelQueryCallable(this, query);
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }

    @Override
    public final Object insertLabels(BrandLabel[] labels, Continuation<? super Unit> continuation) {
        Callable callable = new BrandLabelsInsertCallable(this, labels);
        // Passing true wraps the whole batch in one transaction, so a failure part-way through
        // leaves no partial insert.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object deleteAllLabels(Continuation<? super Unit> continuation) {
        Callable callable = new LabelClearCallable(this);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }
}
