/*
 * Implements the option DAO on Room. The constructor prepares insertion adapters for option lists
 * and for options, plus shared delete statements for both tables, all on one database. The methods
 * hand callables to CoroutinesRoom, or callback objects to withTransaction, so that each one runs
 * as a suspend call. Reads bind the list id as their single argument, and every write runs inside
 * a transaction.
 */
package com.prinelio.core.data.room.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.remote.cm.option.CMOptionList;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.prinelio.core.model.db.option.Option;
import com.prinelio.core.model.db.option.OptionList;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import dao.callback.DaoClearCallback;
import dao.callback.DaoTransactionCallback;

public final class OptionDao_Impl implements OptionDao {
  public final AppDatabase_Impl database;

  public final OptionListInsertionAdapter optionListInsertAdapter;

  public final OptionInsertionAdapter optionInsertAdapter;

  public final OptionListsDeleteStatement optionListClearStatement;

  public final OptionsDeleteStatement optionClearStatement;

  public OptionDao_Impl(AppDatabase_Impl __db) {
    this.database = __db;
    this.optionListInsertAdapter = new OptionListInsertionAdapter(__db);
    this.optionInsertAdapter = new OptionInsertionAdapter(__db);
    this.optionListClearStatement = new OptionListsDeleteStatement(__db);
    this.optionClearStatement = new OptionsDeleteStatement(__db);
  }

  @Override
  public Object insertOptionLists(final CMOptionList[] options,
      final Continuation<? super Unit> $completion) {
    // The callback gets this DAO and the remote lists, and withTransaction commits its work as one
    // unit.
    return RoomDatabaseKt.withTransaction(database, new DaoTransactionCallback(13, this, options), $completion);
  }

  @Override
  public Object clearOptions(final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(database, new DaoClearCallback(this, 15), $completion);
  }

  @Override
  public Object optionListExists(final String optionListId, final Continuation<? super Boolean> $completion) {
    // EXISTS yields 1 or 0, so the callable reads a single flag row even when many lists match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM OptionLists WHERE optionListId = ?)", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, optionListId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new OptionExistsCallable(this, _statement), $completion);
  }

  @Override
  public Object getOptions(final String optionListId,
      final Continuation $completion) {
    // IS compares like = but also matches NULL to NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM OptionLists JOIN Options ON OptionLists.optionListId = Options.optionListId AND OptionLists.optionListId IS ?", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, optionListId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Unlike the existence check, this read runs in a transaction, so the map loader sees the
    // joined rows from one consistent snapshot.
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new OptionListMapLoader(this, _statement), $completion);
  }

  @Override
  public Object deleteOptionLists(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new OptionDeleteCallable(this), $completion);
  }

  @Override
  public Object deleteAllOptions(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new OptionDeleteAllCallable(this), $completion);
  }

  @Override
  public Object deleteOptions(final String key, final Continuation<? super Unit> $completion) {
    // Removes the options of one list; the list id is bound as an argument.
    return CoroutinesRoom.execute(database, true, () -> {
      // A statement is compiled on every call rather than drawn from the shared statements, and
      // the key is bound at index 1.
      final SupportSQLiteStatement _stmt = database.compileStatement("DELETE FROM Options WHERE optionListId = ?");
      _stmt.bindString(1, key);
      // The delete commits only if setTransactionSuccessful runs; an exception skips that call,
      // and endTransaction then rolls back.
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertLists(final List<OptionList> lists, final Continuation<? super Unit> $completion) {
    // The list is copied into a new ArrayList before it is handed to the callable.
    return CoroutinesRoom.execute(database, true, new OptionInsertCallable(this, new ArrayList<>(lists)), $completion);
  }

  @Override
  public Object insert(final List<Option> options, final Continuation<? super Unit> $completion) {
    // Follows the same copy-then-insert path as insertLists, but sends Option rows through their
    // own callable.
    return CoroutinesRoom.execute(database, true, new OptionInsertCallable2(this, new ArrayList<>(options)), $completion);
  }
}
