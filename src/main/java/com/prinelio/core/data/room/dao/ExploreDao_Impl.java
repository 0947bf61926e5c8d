package com.prinelio.core.data.room.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.remote.cm.explore.CMExplorePanelActions;
import com.prinelio.core.ui.places.search.PanelActionsContinuation;

import app.coroutines3.ExplorePanelContinuation;
import app.lambdas.SwitchLambda;
import app.compose.lambdas.ToStringAppender;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Room DAO for explore panel actions, keyed by site id when read.
 */
public final class ExploreDao_Impl implements ExploreDao {
    public final AppDatabase_Impl __db;
    public final ExploreActionsDeleteStatement __deletionAdapterOfExploreActionsDeleteStatement;
    public final ExploreActionInsertAdapter __insertionAdapterOfExploreActionEntity;

    public ExploreDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.__db = appDatabase_Impl;
        this.__insertionAdapterOfExploreActionEntity = new ExploreActionInsertAdapter(appDatabase_Impl);
        this.__deletionAdapterOfExploreActionsDeleteStatement = new ExploreActionsDeleteStatement(appDatabase_Impl);
    }

    @Override
    public final Object insertPanelActions(CMExplorePanelActions[] cMExplorePanelActionsArr, ExplorePanelContinuation explorePanelContinuation) {
        // Inserts run through a transaction helper so the whole array is written together.
        return RoomDatabaseKt.a(this.__db, new SwitchLambda(10, this, cMExplorePanelActionsArr), explorePanelContinuation);
    }

    @Override
    public final Object deleteAllPanelActions(ExplorePanelContinuation explorePanelContinuation) {
        Object result = CoroutinesRoom.b(this.__db, new ExploreDeleteCallable(this), explorePanelContinuation);
        // A suspended result is passed through unchanged; otherwise the caller receives Unit
        // whatever the callable returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final Object getPanelActions(int i, PanelActionsContinuation panelActionsContinuation) {
        // One placeholder is declared here, and the call below binds the site id to index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.d(1, "SELECT * FROM ExploreActions WHERE siteId = ?");
        return CoroutinesRoom.execute(this.__db, false, ToStringAppender.createCancellationSignal(query, 1, i), new ExploreActionsQueryCallable(this, query), panelActionsContinuation);
    }
}
