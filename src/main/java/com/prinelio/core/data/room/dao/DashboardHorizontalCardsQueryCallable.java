/*
 * Loads horizontal scrolling cards together with their item lists, returning one
 * HorizontalScrollingCardWithItems per result row. The cursor is walked twice inside one
 * transaction. The first pass gathers each distinct cardId as a key with an empty list in an
 * ArrayMap. That map is handed to the DAO's loadHorizontalScrollingCardItemsInto. The second pass
 * then builds each card with its nested DashboardCardDetail and pairs it with the list found under
 * its cardId. The cursor and the query are released before the transaction ends.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.HorizontalScrollingCard;
import com.prinelio.core.model.db.dashboard.HorizontalScrollingCardWithItems;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DashboardHorizontalCardsQueryCallable implements Callable<HorizontalScrollingCardWithItems[]> {
  public final DashboardDao_Impl dao;

  /**
   * Released at the end of call(), after which Room may reuse it, so an instance is meant for a
   * single call.
   */
  public final RoomSQLiteQuery query;

  public DashboardHorizontalCardsQueryCallable(final DashboardDao_Impl dao,
      final RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public HorizontalScrollingCardWithItems[] call() {
    final RoomDatabase _db = this.dao.database;
    // The read is wrapped in beginTransaction()/setTransactionSuccessful()/endTransaction() so the parent rows and the child load in
    // loadHorizontalScrollingCardItemsInto share that span.
    _db.beginTransaction();
    try {
      // The third argument is true here, whereas the place queries in this package pass false.
      final Cursor _cursor = DBUtil.query(this.dao.database, this.query, true);
      try {
        // Every index is resolved before any row is read, so a missing column throws even when the
        // result is empty.
        final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
        final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
        final int _cursorIndexOfTitleTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titleTextColor");
        final int _cursorIndexOfOverlayTitleTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayTitleTextColor");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfVisibilityRule = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRule");
        final int _cursorIndexOfStartTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeMillis");
        final int _cursorIndexOfEndTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeMillis");
        // Keyed by cardId. Rows that share a cardId map to one list; for example, ids "a", "b",
        // "a" give two keys.
        final ArrayMap<String, ArrayList> _collectionItems = new ArrayMap<String, ArrayList>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfCardId);
          ArrayList _tmpItem = _collectionItems.get(_tmpKey);
          // The null check keeps the first list created for a key, so a repeated cardId never
          // replaces it.
          if (_tmpItem == null) {
            _tmpItem = new ArrayList();
            _collectionItems.put(_tmpKey, _tmpItem);
          }
        }
        // Rewinds to before the first row so that the second moveToNext() loop starts again at row
        // zero.
        _cursor.moveToPosition(-1);
        // Runs after all keys exist and before any card is built, so each card is paired with the
        // map entry as it stands once this call returns.
        this.dao.loadHorizontalScrollingCardItemsInto(_collectionItems);
        // Sized from getCount(), giving one slot per row rather than per distinct key; the ids
        // "a", "b", "a" give an array of length three.
        final HorizontalScrollingCardWithItems[] _result = new HorizontalScrollingCardWithItems[_cursor.getCount()];
        int _index = 0;
        while (_cursor.moveToNext()) {
          final HorizontalScrollingCard _item;
          final String _tmpCardId;
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
          final String _tmpCardName;
          _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
          final Integer _tmpTitleTextColor;
          // titleTextColor, overlayTitleTextColor and title become null for SQL NULL. cardId,
          // cardName, type and order are read without a null check.
          if (_cursor.isNull(_cursorIndexOfTitleTextColor)) {
            _tmpTitleTextColor = null;
          } else {
            _tmpTitleTextColor = _cursor.getInt(_cursorIndexOfTitleTextColor);
          }
          final Integer _tmpOverlayTitleTextColor;
          if (_cursor.isNull(_cursorIndexOfOverlayTitleTextColor)) {
            _tmpOverlayTitleTextColor = null;
          } else {
            _tmpOverlayTitleTextColor = _cursor.getInt(_cursorIndexOfOverlayTitleTextColor);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final DashboardCardDetail _tmpDetail;
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final String _tmpVisibilityRule;
          if (_cursor.isNull(_cursorIndexOfVisibilityRule)) {
            _tmpVisibilityRule = null;
          } else {
            _tmpVisibilityRule = _cursor.getString(_cursorIndexOfVisibilityRule);
          }
          final Long _tmpStartTimeMillis;
          if (_cursor.isNull(_cursorIndexOfStartTimeMillis)) {
            _tmpStartTimeMillis = null;
          } else {
            _tmpStartTimeMillis = _cursor.getLong(_cursorIndexOfStartTimeMillis);
          }
          final Long _tmpEndTimeMillis;
          if (_cursor.isNull(_cursorIndexOfEndTimeMillis)) {
            _tmpEndTimeMillis = null;
          } else {
            _tmpEndTimeMillis = _cursor.getLong(_cursorIndexOfEndTimeMillis);
          }
          // The type, order, visibilityRule and time columns are folded into a DashboardCardDetail
          // before the card itself is built.
          _tmpDetail = new DashboardCardDetail(_tmpType,_tmpOrder,_tmpVisibilityRule,_tmpStartTimeMillis,_tmpEndTimeMillis);
          _item = new HorizontalScrollingCard(_tmpCardId,_tmpDetail,_tmpCardName,_tmpTitleTextColor,_tmpOverlayTitleTextColor,_tmpTitle);
          final ArrayList _tmpItemsCollection;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCardId);
          // Uses the same cardId key as the first pass, so rows with equal ids receive the very
          // same list object.
          _tmpItemsCollection = _collectionItems.get(_tmpKey_1);
          _result[_index] = new HorizontalScrollingCardWithItems(_item,_tmpItemsCollection);
          _index++;
        }
        // setTransactionSuccessful() is reached only if both passes and the child load finish without throwing.
        _db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor is closed before the query is released, and both happen before
        // endTransaction() in the outer finally.
        query.release();
      }
    } finally {
      _db.endTransaction();
    }
  }
}
