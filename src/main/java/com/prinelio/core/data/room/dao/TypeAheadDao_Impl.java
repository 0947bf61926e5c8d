package com.prinelio.core.data.room.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.coroutines3.TypeAheadContinuation;
import coroutines.TypeAheadQueryContinuation;
import helpers.RoomQueryHelper;

import com.prinelio.core.data.room.AppDatabase_Impl;

import java.util.ArrayList;

/**
 * Room dao for the TypeAhead table. Each write is run through the database's coroutine executor as
 * a Callable.
 */
public final class TypeAheadDao_Impl implements TypeAheadDao {

    public final AppDatabase_Impl database;
    public final TypeAheadInsertAdapter insertionAdapter;
    public final TypeAheadDeleteStatement deleteStatement;

    public TypeAheadDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        // The adapter and delete statement are built once and shared by every call on this dao.
        this.insertionAdapter = new TypeAheadInsertAdapter(database);
        this.deleteStatement = new TypeAheadDeleteStatement(database);
    }

    @Override // com.prinelio.core.data.room.dao.TypeAheadDao
    public final Object deleteAll(TypeAheadContinuation continuation) {
        // Clearing runs as a suspending transactional call through the shared delete statement.
        return CoroutinesRoom.b(this.database, new TypeAheadClearCallable(this), continuation);
    }

    @Override // com.prinelio.core.data.room.dao.TypeAheadDao
    public final Object insertAll(ArrayList items, TypeAheadContinuation continuation) {
        return CoroutinesRoom.b(this.database, new TypeAheadInsertCallable(this, items), continuation);
    }

    @Override // com.prinelio.core.data.room.dao.TypeAheadDao
    public final Object getById(int id, TypeAheadQueryContinuation continuation) {
        // Acquires a query that has exactly one argument slot; the count must match the single
        // placeholder.
        RoomSQLiteQuery query = RoomSQLiteQuery.d(1, "SELECT * FROM TypeAhead WHERE id = ?");
        // binds the id to the first argument and supplies the signal used to cancel the query
        CancellationSignal signal = RoomQueryHelper.bindAndCreateSignal(query, 1, id);
        // The cancellation signal lets the running query be cancelled along with the coroutine.
        return CoroutinesRoom.c(this.database, false, signal, new TypeAheadSuggestionQueryCallable(this, query), continuation);
    }
}
