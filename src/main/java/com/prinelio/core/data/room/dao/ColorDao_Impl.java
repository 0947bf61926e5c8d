/*
 * Implements the color DAO: inserts and the bulk clear hand their callables to Room's coroutine
 * helper inside a transaction, while the lookup by label binds one argument to a pooled query and
 * runs it without a transaction.
 */
package com.prinelio.core.data.room.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.brand.BrandColor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ColorDao_Impl implements ColorDao {
    public final AppDatabase_Impl database;
    public final BrandColorInsertionAdapter colorInsertionAdapter;
    public final ColorsDeleteStatement colorDeleteStatement;


    /**
     * Both helpers are built once per DAO and reach the callables through the public fields.
     */
    public ColorDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        this.colorInsertionAdapter = new BrandColorInsertionAdapter(database);
        this.colorDeleteStatement = new ColorsDeleteStatement(database);
    }

    @Override
    public final Object insertColors(final BrandColor[] colors, Continuation<? super Unit>  $completion) {
        // The array is handed over without a copy.
        return CoroutinesRoom.execute(this.database, true, new BrandColorsInsertCallable(this, colors), $completion);
    }

    @Override
    public final Object clearColors(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new ColorDeleteAllCallable(this), $completion);
    }

    @Override
    public final Object getColorsByBrand(final String label, Continuation $completion) {
        // Exact match on label; the slot count of 1 matches the single bindString below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Colors WHERE label = ?", 1);
        _statement.bindString(1, label);
        // The CancellationSignal lets a cancelled coroutine stop the query while it runs.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ColorLookupQuery(this, _statement), $completion);
    }


}
