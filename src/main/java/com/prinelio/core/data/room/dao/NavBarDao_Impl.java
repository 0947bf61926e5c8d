package com.prinelio.core.data.room.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.remote.cm.navbar.CMNavBar;

import app.coroutines3.NavBarLoadContinuation;
import app.dispatch.DispatchFunction;
import kotlinx.coroutines.flow.Flow;
import app.lambdas.SwitchLambda;
import navbar.NavBarStyleContinuation;

/**
 * Room DAO for the bottom navigation bar style and its tabs, built on one database.
 */
public final class NavBarDao_Impl implements NavBarDao {
  public final AppDatabase_Impl database;

  public final BottomNavBarInsertAdapter barInsertAdapter;

  public final BottomNavTabInsertAdapter tabInsertAdapter;

  public final ClearNavBarStatement barEntityAdapter;

  public final ClearNavTabsStatement tabClearStatement;

  public NavBarDao_Impl(AppDatabase_Impl __db) {
    this.database = __db;
    this.barInsertAdapter = new BottomNavBarInsertAdapter(__db);
    this.tabInsertAdapter = new BottomNavTabInsertAdapter(__db);
    this.barEntityAdapter = new ClearNavBarStatement(__db);
    this.tabClearStatement = new ClearNavTabsStatement(__db);
  }

  @Override
  public Object insertNavBar(final CMNavBar navBar,
      final NavBarLoadContinuation $completion) {
    // The insert runs inside a database transaction, so bar and tabs are written together or not
    // at all.
    return RoomDatabaseKt.a(database, new SwitchLambda(12, this, navBar), $completion);
  }

  @Override
  public Object getNavBarStyle(final NavBarStyleContinuation $completion) {
    // Only one style row is expected; LIMIT 1 picks an arbitrary row if several exist.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(0, "SELECT * FROM BottomNavBar LIMIT 1");
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.c(database, false, _cancellationSignal, new BottomNavBarStyleQueryCallable(this, _statement), $completion);
  }

  @Override
  public Flow observeNavBar() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(0, "SELECT * FROM BottomNavTabs");
    // The flow re-runs the query whenever BottomNavTabs changes; changes to the BottomNavBar table
    // alone do not trigger it.
    return CoroutinesRoom.a(database, new String[] {"BottomNavTabs"}, new BottomNavBarTabQueryCallable(this, _statement));
  }

  @Override
  public Object clearNavBar(final NavBarLoadContinuation $completion) {
    // Clearing also runs in a transaction so the bar and tabs are removed together.
    return RoomDatabaseKt.a(database, new DispatchFunction(this, 14), $completion);
  }
}
