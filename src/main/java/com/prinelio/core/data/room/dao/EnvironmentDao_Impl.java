package com.prinelio.core.data.room.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.prinelio.core.data.room.AppDatabase_Impl;

import app.coroutines3.EnvironmentFetchState;
import coroutines.EnvironmentWriteContinuation;

import java.util.ArrayList;

/**
 * Room DAO for environments; writes run as suspending transactional calls and reads on the query
 * path.
 */
public final class EnvironmentDao_Impl implements EnvironmentDao {
    public final AppDatabase_Impl __db;
    public final EnvironmentsDeleteStatement __deletionAdapterOfEnvironmentsDeleteStatement;
    public final EnvironmentInsertAdapter __insertionAdapterOfEnvironmentEntity;

    public EnvironmentDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.__db = appDatabase_Impl;
        this.__insertionAdapterOfEnvironmentEntity = new EnvironmentInsertAdapter(appDatabase_Impl);
        this.__deletionAdapterOfEnvironmentsDeleteStatement = new EnvironmentsDeleteStatement(appDatabase_Impl);
    }

    @Override
    public final Object insertEnvironments(ArrayList arrayList, EnvironmentWriteContinuation environmentWriteContinuation) {
        // The insert task receives the list as given.
        return CoroutinesRoom.b(this.__db, new EnvironmentInsertTask(this, arrayList), environmentWriteContinuation);
    }

    @Override
    public final Object deleteAll(EnvironmentWriteContinuation environmentWriteContinuation) {
        return CoroutinesRoom.b(this.__db, new EnvironmentDeleteCallable(this), environmentWriteContinuation);
    }

    @Override
    public final Object getEnvironment(EnvironmentFetchState environmentFetchState) {
        // The select has no bound arguments, so the query is created with zero parameters.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new EnvironmentsQueryCallable(this, RoomSQLiteQuery.d(0, "SELECT * FROM Environments")), environmentFetchState);
    }
}
