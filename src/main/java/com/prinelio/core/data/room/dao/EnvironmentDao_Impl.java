/*
 * Implements the environment DAO on the app database. Inserts and deletes run as coroutine tasks
 * flagged to execute inside a transaction. The read selects every Environments row, with a
 * cancellation signal. The insert and delete helpers are built once in the constructor and exposed
 * as public fields.
 */
package com.prinelio.core.data.room.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.prinelio.core.data.room.AppDatabase_Impl;

import com.prinelio.core.model.db.environment.Environment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

public final class EnvironmentDao_Impl implements EnvironmentDao {
    public final AppDatabase_Impl database;
    public final EnvironmentsDeleteStatement deletionAdapter;
    public final EnvironmentInsertAdapter insertAdapter;

    /**
     * Both helpers are bound to the same database instance passed in here.
     */
    public EnvironmentDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertAdapter = new EnvironmentInsertAdapter(appDatabase_Impl);
        this.deletionAdapter = new EnvironmentsDeleteStatement(appDatabase_Impl);
    }

    /**
     * The true argument asks CoroutinesRoom to run the task inside a transaction. The returned
     * Object is either the result or the coroutine suspension marker.
     */
    @Override
    public final Object insertEnvironments(List<Environment> list, Continuation<? super Unit> environmentWriteContinuation) {
        // The insert task receives a copy of the list.
        return CoroutinesRoom.execute(this.database, true, new EnvironmentInsertTask(this, new ArrayList(list)), environmentWriteContinuation);
    }

    /**
     * Deletion also runs as a transactional write task, built around this DAO.
     */
    @Override
    public final Object deleteAll(Continuation<? super Unit> environmentWriteContinuation) {
        return CoroutinesRoom.execute(this.database, true, new EnvironmentDeleteCallable(this), environmentWriteContinuation);
    }

    /**
     * The query is acquired with zero arguments because its SQL has no placeholders. The read is
     * not transactional, and the new CancellationSignal lets the query be cancelled.
     */
    @Override
    public final Object getEnvironment(Continuation<? super Environment[]> environmentFetchState) {
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new EnvironmentsQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM Environments", 0)), environmentFetchState);
    }
}
