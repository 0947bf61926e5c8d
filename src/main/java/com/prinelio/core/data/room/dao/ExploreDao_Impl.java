/*
 * Stores, clears and reads explore panel actions. Insertion hands the given panel action arrays to
 * a DaoTransactionCallback run under withTransaction. Deletion runs a transactional callable
 * through CoroutinesRoom. Reading binds a site id into a filtered SELECT on ExploreActions. The
 * insertion adapter and delete statement are created once on the same database and held in fields.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.remote.cm.explore.CMExplorePanelActions;

import dao.callback.DaoTransactionCallback;
import androidx.room.util.DBUtil;
import com.prinelio.core.model.db.map.ExploreAction;
import java.util.List;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ExploreDao_Impl implements ExploreDao {
    public final AppDatabase_Impl database;
    public final ExploreActionsDeleteStatement __preparedStmtOfDelete;
    public final ExploreActionInsertAdapter __insertionAdapterOfCard;

    public ExploreDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.__insertionAdapterOfCard = new ExploreActionInsertAdapter(appDatabase_Impl);
        this.__preparedStmtOfDelete = new ExploreActionsDeleteStatement(appDatabase_Impl);
    }

    /**
     * withTransaction runs the callback's work as one transaction on the database, suspending the
     * caller until it completes.
     */
    @Override
    public final Object insertPanelActions(CMExplorePanelActions[] cMExplorePanelActionsArr, Continuation<? super Unit> explorePanelContinuation) {
        return RoomDatabaseKt.withTransaction(this.database, new DaoTransactionCallback(10, this, cMExplorePanelActionsArr), explorePanelContinuation);
    }

    @Override
    public final Object deleteAllPanelActions(Continuation<? super Unit> explorePanelContinuation) {
        // Deletion executes as a write inside a transaction.
        Object result = CoroutinesRoom.execute(this.database, true, new ExploreDeleteCallable(this), explorePanelContinuation);
        // When execute suspends, the COROUTINE_SUSPENDED marker must be returned unchanged so the
        // caller suspends. Otherwise the callable's result is replaced by Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final Object getPanelActions(int i, Continuation<? super List<ExploreAction>> panelActionsContinuation) {
        // One placeholder is declared here, and the site id is bound to index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ExploreActions WHERE siteId = ?", 1);
        // The int widens to long for bindLong. For example, a site id of 3 runs the query with
        // siteId = 3.
        query.bindLong(1, i);
        // The cancellation signal from DBUtil lets the read stop when the calling coroutine is
        // cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new ExploreActionsQueryCallable(this, query), panelActionsContinuation);
    }
}
