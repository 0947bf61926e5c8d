/*
 * Implements MenuDao over the Menu table. Reads come back as a Flow that Room re-runs whenever the
 * Menu table changes. The delete runs a shared statement through CoroutinesRoom.execute in a
 * transaction, and inserts run a callback inside withTransaction. The insertion adapter and delete
 * statement are built once in the constructor and reached through this instance by the callables
 * and the callback.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import dao.callback.DaoTransactionCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.remote.cm.action.CMActionLink;

public final class MenuDao_Impl implements MenuDao {
    public MenuDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.menuInsertionAdapter = new DrawerMenuActionInsertAdapter(appDatabase_Impl);
        this.deleteAllStatement = new MenuDeleteAllStatement(appDatabase_Impl);
    }

    public final AppDatabase_Impl database;
    public final DrawerMenuActionInsertAdapter menuInsertionAdapter;
    public final MenuDeleteAllStatement deleteAllStatement;

    @Override
    public final Flow getAll() {
        // The query has no placeholders, hence the argument count of 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Menu", 0);
        // Naming the Menu table registers the Flow with Room's invalidation tracking, so any write
        // to Menu triggers a new emission.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Menu"}, new MenuItemsCallable(this, query));
    }

    @Override
    public final Object deleteAllMenu(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new MenuDeleteAllTask(this), continuation);
    }

    @Override
    public final Object insertMenu(CMActionLink[] items, Continuation<? super Unit> continuation) {
        // Everything the callback does for the given items happens within one suspending
        // transaction, committing together or not at all.
        return RoomDatabaseKt.withTransaction(this.database, new DaoTransactionCallback(11, this, items), continuation);
    }
}
