/*
 * Implements TypeAheadDao on the shared AppDatabase_Impl by wrapping each call in a Callable that
 * CoroutinesRoom runs for the suspending caller. deleteAll and insertAll pass through
 * TypeAheadClearCallable and TypeAheadInsertCallable, which use the delete statement and insertion
 * adapter built once in the constructor. getById binds the id into a pooled one-argument query and
 * hands it to TypeAheadSuggestionQueryCallable.
 */
package com.prinelio.core.data.room.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.action.TypeAheadSuggestion;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.prinelio.core.data.room.AppDatabase_Impl;

import java.util.ArrayList;

public final class TypeAheadDao_Impl implements TypeAheadDao {

    public final AppDatabase_Impl database;
    public final TypeAheadInsertAdapter insertionAdapter;
    public final TypeAheadDeleteStatement deleteStatement;

    public TypeAheadDao_Impl(AppDatabase_Impl database) {
        // Both helpers are compiled against this same database, so the callables that read them
        // through this DAO share one connection source.
        this.database = database;
        this.insertionAdapter = new TypeAheadInsertAdapter(database);
        this.deleteStatement = new TypeAheadDeleteStatement(database);
    }

    @Override // com.prinelio.core.data.room.dao.TypeAheadDao
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // The true flag sends this write to Room's transaction executor.
        return CoroutinesRoom.execute(this.database, true, new TypeAheadClearCallable(this), continuation);
    }

    @Override // com.prinelio.core.data.room.dao.TypeAheadDao
    public final Object insertAll(ArrayList<TypeAheadSuggestion> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new TypeAheadInsertCallable(this, items), continuation);
    }

    @Override // com.prinelio.core.data.room.dao.TypeAheadDao
    public final Object getById(int id, Continuation<? super TypeAheadSuggestion> continuation) {
        // The 1 is the bind-argument count and matches the single placeholder.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TypeAhead WHERE id = ?", 1);
        query.bindLong(1, id);
        // The signal lets a cancelled coroutine abort the running query; false keeps this read off
        // the transaction executor.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new TypeAheadSuggestionQueryCallable(this, query), continuation);
    }
}
