package com.prinelio.core.data.room.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import app.coroutines3.MenuLoadContinuation;
import flows.ConfigFlow;
import lambdas.LinkListsTransactionTask;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.remote.cm.action.CMActionLink;

public final class MenuDao_Impl implements MenuDao {
    public MenuDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.menuInsertionAdapter = new DrawerMenuActionInsertAdapter(appDatabase_Impl);
        this.menuDeletionStatement = new MenuDeleteAllStatement(appDatabase_Impl);
    }

    public final AppDatabase_Impl database;
    public final DrawerMenuActionInsertAdapter menuInsertionAdapter;
    public final MenuDeleteAllStatement menuDeletionStatement;

    @Override
    public final ConfigFlow observeMenu() {
        RoomSQLiteQuery query = RoomSQLiteQuery.d(0, "SELECT * FROM Menu");
        // Returns a flow that re-runs the query whenever the Menu table changes.
        return CoroutinesRoom.a(this.database, new String[]{"Menu"}, new MenuItemsCallable(this, query));
    }

    @Override
    public final Object getMenu(MenuLoadContinuation continuation) {
        // Delegates to a task that uses the delete-all statement, run as a write.
        return CoroutinesRoom.b(this.database, new MenuDeleteAllTask(this), continuation);
    }

    @Override
    public final Object insertMenu(CMActionLink[] items, MenuLoadContinuation continuation) {
        // Runs inside withTransaction so the replace of menu items is applied atomically; the 11
        // chooses the task's branch.
        return RoomDatabaseKt.withTransaction(this.database, new LinkListsTransactionTask(11, this, items), continuation);
    }
}
