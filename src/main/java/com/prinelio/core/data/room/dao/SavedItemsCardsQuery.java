/*
 * Runs a prepared saved-items card query and maps each row into a SavedItemsCard holding four
 * colours and a nested DashboardCardDetail. The result is an array with one entry per row, in
 * cursor order. The cursor is closed and the query released afterwards, so each instance can be
 * called only once.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.SavedItemsCard;

import java.util.concurrent.Callable;

public final class SavedItemsCardsQuery
  implements Callable
{
  public final DashboardDao_Impl dashboardDao;
  public final RoomSQLiteQuery query;

  public SavedItemsCardsQuery(DashboardDao_Impl dashboardDao, RoomSQLiteQuery query)
  {
    this.dashboardDao = dashboardDao;
    this.query = query;
  }
  
  @Override
  public final Object call()
  {
    int i = 0;
    Cursor cursor = DBUtil.query(dashboardDao.database, query, false);
    try
    {
      // All ten columns are resolved by name before the loop, so a result set without one of them
      // throws before any card is built.
      int cardId = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
      int buttonBgId = CursorUtil.getColumnIndexOrThrow(cursor, "buttonBackgroundColor");
      int buttonTextId = CursorUtil.getColumnIndexOrThrow(cursor, "buttonTextColor");
      int bgId = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
      int textId = CursorUtil.getColumnIndexOrThrow(cursor, "textColor");
      int typeId = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      int orderId = CursorUtil.getColumnIndexOrThrow(cursor, "order");
      int visibilityId = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityRule");
      int startId = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeMillis");
      int endId = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeMillis");
      
      // The array length equals the row count, and i advances once per row. Five rows fill slots 0
      // to 4, and no rows give an empty array.
      SavedItemsCard[] result = new SavedItemsCard[cursor.getCount()];
      while (cursor.moveToNext())
      {
        String cardIdVal = cursor.getString(cardId);
        int buttonBgVal = cursor.getInt(buttonBgId);
        int buttonTextVal = cursor.getInt(buttonTextId);
        int bgVal = cursor.getInt(bgId);
        int textVal = cursor.getInt(textId);
        
        String typeVal = cursor.getString(typeId);
        int orderVal = cursor.getInt(orderId);
        // Only the visibility rule and the time bounds can come back as null. The remaining
        // columns are read directly.
        String visibilityVal = cursor.isNull(visibilityId) ? null : cursor.getString(visibilityId);
        Long startVal = cursor.isNull(startId) ? null : cursor.getLong(startId);
        Long endVal = cursor.isNull(endId) ? null : cursor.getLong(endId);
        DashboardCardDetail detail = new DashboardCardDetail(typeVal, orderVal, visibilityVal, startVal, endVal);
        
        SavedItemsCard card = new SavedItemsCard(cardIdVal, detail, buttonBgVal, buttonTextVal, bgVal, textVal);
        result[i] = card;
        i++;
      }
      return result;
    }
    finally
    {
      // Cleanup runs on both success and exception, which frees the cursor and hands the query
      // back.
      cursor.close();
      query.release();
    }
  }
}
