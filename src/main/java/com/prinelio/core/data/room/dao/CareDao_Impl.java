/*
 * Implements the care DAO on the generated app database: each suspend method hands a Callable or a
 * transaction callback to Room's coroutine helpers, which run it off the caller's thread and
 * resume the continuation with its result. The four insert and delete helpers are built in the
 * constructor and exposed as public fields, and those callbacks receive this DAO. The two queries
 * acquire a pooled RoomSQLiteQuery, bind their single argument, and pass it to a callable together
 * with this DAO.
 */
package com.prinelio.core.data.room.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.remote.cm.care.CMCareGroupCollection;

import dao.callback.DaoClearCallback;
import com.prinelio.core.model.db.care.CareGroup;
import com.prinelio.core.model.db.care.CareGroupCollection;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import dao.callback.DaoTransactionCallback;

public final class CareDao_Impl implements CareDao {
    public final AppDatabase_Impl database;
    public final RoomTypeConverters converters = new RoomTypeConverters();
    public final CareGroupCollectionInsertAdapter collectionInsertionAdapter;
    public final CareGroupInsertion careGroupInsertionAdapter;
    public final CareGroupCollectionsDeleter collectionDeleteStatement;
    public final CareGroupsDeleteStatement careGroupDeleteStatement;


    /**
     * Every helper is built against the same database the methods use, and CareGroupInsertion also
     * receives this DAO.
     */
    public CareDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        this.collectionInsertionAdapter = new CareGroupCollectionInsertAdapter(database);
        this.careGroupInsertionAdapter = new CareGroupInsertion(this, database);
        this.collectionDeleteStatement = new CareGroupCollectionsDeleter(database);
        this.careGroupDeleteStatement = new CareGroupsDeleteStatement(database);
    }

    @Override
    public final Object insertCareGroupCollections(final CMCareGroupCollection[] collections, Continuation<? super Unit>  $completion) {
        // withTransaction runs the callback inside one Room transaction, so its writes for all the
        // given collections commit or roll back together, and the continuation resumes only after
        // the transaction ends.
        return RoomDatabaseKt.withTransaction(this.database, new DaoTransactionCallback(7, this, collections), $completion);
    }

    @Override
    public final Object clearCareGroups(Continuation<? super Unit> $completion) {
        // Also runs inside one transaction, so the clear is applied in full or not at all.
        return RoomDatabaseKt.withTransaction(this.database, new DaoClearCallback(this, 12), $completion);
    }

    @Override
    public final Object getCareGroupsByCountry(final String country, Continuation $completion) {
        // One bind slot; the country argument is compared with collectionId using IS, which in
        // SQLite also matches when both sides are NULL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CareGroupCollections JOIN CareGroups ON CareGroupCollections.collectionId = CareGroups.collectionId AND CareGroupCollections.collectionId IS ?", 1);
        _statement.bindString(1, country);
        // true asks Room to run this read inside a transaction, so the joined rows are read
        // together, and the CancellationSignal lets a cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(this.database, true, new CancellationSignal(), new CareGroupsByCollectionQuery(this, _statement), $completion);
    }

    @Override
    public final Object getCareGroupsByPlace(final String collectionId, Continuation<? super Boolean> $completion) {
        // EXISTS yields 1 when at least one collection row has this id and 0 otherwise, so the
        // result is a single Boolean rather than a list of rows.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM CareGroupCollections WHERE collectionId = ?)", 1);
        _statement.bindString(1, collectionId);
        // A single read statement, so it runs without a transaction.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new CareExistsCallable(this, _statement), $completion);
    }

    @Override
    public final Object deleteCareGroupCollections(Continuation<? super Unit> $completion) {
        // Runs in a transaction with no cancellation signal, so a started delete is not aborted
        // part way.
        return CoroutinesRoom.execute(this.database, true, new CareDeleteStatementCallable(this), $completion);
    }

    @Override
    public final Object deleteCareGroups(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new CareDeleteAllCallable(this), $completion);
    }

    @Override
    public final Object insertCollections(final List<CareGroupCollection> collections, Continuation<? super Unit> $completion) {
        // The list is copied before it reaches the callable, so changes the caller makes to its
        // own list after this call do not alter what is inserted.
        return CoroutinesRoom.execute(this.database, true, new CareListInsertCallable(this, new ArrayList<>(collections)), $completion);
    }

    @Override
    public final Object insertGroups(final List<CareGroup> groups, Continuation<? super Unit> $completion) {
        // Same copy as above, for the same reason.
        return CoroutinesRoom.execute(this.database, true, new SavedItemsInsertCallable(this, new ArrayList<>(groups)), $completion);
    }
}
