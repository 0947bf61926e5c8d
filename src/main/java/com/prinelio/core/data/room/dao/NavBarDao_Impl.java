/*
 * Implements the nav bar DAO on Room. The constructor builds two insertion adapters and two delete
 * statements, all bound to one database, and each method wraps a callable in a coroutine-aware
 * Room call. The style read runs outside a transaction, while the single-table inserts and deletes
 * run inside one. The bulk operations hand this DAO to callback objects that run under
 * withTransaction, and getAll is the only method here that returns a Flow.
 */
package com.prinelio.core.data.room.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.navbar.BottomNavBarStyle;
import com.prinelio.core.model.db.navbar.BottomNavBarTab;
import com.prinelio.core.model.remote.cm.navbar.CMNavBar;

import dao.callback.DaoClearCallback;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import dao.callback.DaoTransactionCallback;

public final class NavBarDao_Impl implements NavBarDao {
  public final AppDatabase_Impl database;

  public final BottomNavBarInsertAdapter styleInsertionAdapter;

  public final BottomNavTabInsertAdapter itemsInsertionAdapter;

  public final DeleteBottomNavBarStatement clearStatement;

  public final DeleteBottomNavTabsStatement __preparedStmtOfDeleteAll;

  public NavBarDao_Impl(AppDatabase_Impl __db) {
    this.database = __db;
    this.styleInsertionAdapter = new BottomNavBarInsertAdapter(__db);
    this.itemsInsertionAdapter = new BottomNavTabInsertAdapter(__db);
    this.clearStatement = new DeleteBottomNavBarStatement(__db);
    this.__preparedStmtOfDeleteAll = new DeleteBottomNavTabsStatement(__db);
  }

  @Override
  public Object insertNavBar(final CMNavBar navBar,
      final Continuation<? super Unit> $completion) {
    // The callback receives this DAO and the remote nav bar, and withTransaction makes everything
    // it does commit or roll back together.
    return RoomDatabaseKt.withTransaction(database, new DaoTransactionCallback(12, this, navBar), $completion);
  }

  @Override
  public Object getNavBarStyle(final Continuation<? super BottomNavBarStyle> $completion) {
    // LIMIT 1 makes this a single-style lookup. The false flag keeps it out of a transaction, and
    // the signal lets coroutine cancellation stop the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BottomNavBar LIMIT 1", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new BottomNavBarStyleQueryCallable(this, _statement), $completion);
  }

  @Override
  public Flow getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BottomNavTabs", 0);
    // The flow observes the BottomNavTabs table, so Room re-runs the callable and emits again
    // after each change to that table.
    return CoroutinesRoom.createFlow(database, false, new String[] {"BottomNavTabs"}, new BottomNavBarTabQueryCallable(this, _statement));
  }

  @Override
  public Object deleteAllNavBarTabs(final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(database, new DaoClearCallback(this, 14), $completion);
  }

  @Override
  public Object insertNavBarStyle(final BottomNavBarStyle style, final Continuation<? super Unit> $completion) {
    // The true flag runs the insert callable inside a transaction.
    return CoroutinesRoom.execute(database, true, new NavBarStyleInsertCallable(this, style), $completion);
  }

  @Override
  public Object insertNavBarTabs(final ArrayList<BottomNavBarTab> tabs, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new NavBarItemsInsertCallable(this, tabs), $completion);
  }

  @Override
  public Object deleteNavBarStyle(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new NavBarClearCallable(this), $completion);
  }

  @Override
  public Object deleteNavBarTabs(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new NavBarDeleteAllCallable(this), $completion);
  }
}
