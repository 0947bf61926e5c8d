package com.prinelio.core.data.room.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.remote.cm.option.CMOptionList;

import app.navigation.actions.NamedActionContinuation;
import app.coroutines3.OptionContinuation;
import app.coroutines3.OptionListContinuation;
import app.dispatch.DispatchFunction;
import app.lambdas.SwitchLambda;

/**
 * Room DAO for option lists and their options.
 */
public final class OptionDao_Impl implements OptionDao {
  public final AppDatabase_Impl database;

  public final OptionListInsertAdapter optionListInsertAdapter;

  public final OptionInsertAdapter optionInsertAdapter;

  public final ClearOptionListsStatement optionListClearStatement;

  public final ClearOptionsStatement optionClearStatement;

  public OptionDao_Impl(AppDatabase_Impl __db) {
    this.database = __db;
    this.optionListInsertAdapter = new OptionListInsertAdapter(__db);
    this.optionInsertAdapter = new OptionInsertAdapter(__db);
    this.optionListClearStatement = new ClearOptionListsStatement(__db);
    this.optionClearStatement = new ClearOptionsStatement(__db);
  }

  @Override
  public Object insertOptionLists(final CMOptionList[] options,
      final OptionListContinuation $completion) {
    // Inserting option lists runs inside one transaction so lists and their options land together.
    return RoomDatabaseKt.withTransaction(database, new SwitchLambda(13, this, options), $completion);
  }

  @Override
  public Object clearOptions(final OptionListContinuation $completion) {
    // Clearing also runs in a transaction so both tables empty together.
    return RoomDatabaseKt.withTransaction(database, new DispatchFunction(this, 15), $completion);
  }

  @Override
  public Object optionListExists(final String optionListId, final NamedActionContinuation $completion) {
    // EXISTS yields 1 or 0 in a single row, so the callable always gets one value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM OptionLists WHERE optionListId = ?)", 1);
    int _argIndex = 1;
    // Binding uses index 1 because SQLite parameters are one-based.
    _statement.bindString(_argIndex, optionListId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new OptionExistsCallable(this, _statement), $completion);
  }

  @Override
  public Object getOptionList(final String optionListId,
      final OptionContinuation $completion) {
    // IS matches NULL as equal, unlike =, so a null id selects lists whose id is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM OptionLists JOIN Options ON OptionLists.optionListId = Options.optionListId AND OptionLists.optionListId IS ?", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, optionListId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The true flag runs the join inside a transaction, so both tables are read from one
    // consistent state.
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new OptionListMapLoader(this, _statement), $completion);
  }
}
