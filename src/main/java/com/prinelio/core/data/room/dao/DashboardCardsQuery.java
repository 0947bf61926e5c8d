/*
 * Runs a prepared dashboard card query and maps each row into a MapAndImageCard with a nested
 * DashboardCardDetail. Callers hand it to something that calls call(), and they get back the array
 * of cards. The cursor is always closed and the query released afterwards, so each instance can be
 * called only once.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.MapAndImageCard;

import java.util.concurrent.Callable;

public final class DashboardCardsQuery
  implements Callable
{
  public final DashboardDao_Impl dashboardDao;
  public final RoomSQLiteQuery query;

  public DashboardCardsQuery(DashboardDao_Impl dashboardDao, RoomSQLiteQuery query)
  {
    this.dashboardDao = dashboardDao;
    this.query = query;
  }
  
  @Override
  public final Object call()
  {
    // The query runs against the DAO's database, and the columns read below must all be present in
    // its result set.
    Cursor cursor = DBUtil.query(dashboardDao.database, query, false);
    try
    {
      // Every column index is looked up by name once before the loop. A missing column throws
      // here, before any row is read.
      int cardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
      int collectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "careGroupCollectionId");
      int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
      int mapLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mapLabel");
      int imageLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageLabel");
      int mapActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mapActionUrl");
      int imageActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageActionUrl");
      int bgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
      int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textColor");
      int detailTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      int detailOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
      int detailVisibilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityRule");
      int detailStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeMillis");
      int detailEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeMillis");
      // The array is sized from the row count, and i fills its slots in cursor order. With 3 rows,
      // slots 0, 1 and 2 are filled. An empty result gives a zero-length array rather than null.
      MapAndImageCard[] result = new MapAndImageCard[cursor.getCount()];
      int i = 0;
      while (cursor.moveToNext())
      {
        String cardId = cursor.getString(cardIndex);
        String collectionId = cursor.getString(collectionIndex);
        String title = cursor.getString(titleIndex);
        String imageUrl = cursor.getString(imageUrlIndex);
        String mapLabel = cursor.getString(mapLabelIndex);
        String imageLabel = cursor.getString(imageLabelIndex);
        String mapActionUrl = cursor.getString(mapActionIndex);
        String imageActionUrl = cursor.getString(imageActionIndex);
        int backgroundColor = cursor.getInt(bgIndex);
        int textColor = cursor.getInt(textIndex);
        
        String detailType = cursor.getString(detailTypeIndex);
        int detailRank = cursor.getInt(detailOrderIndex);
        // Only the visibility rule and the two time bounds are checked with isNull, so these three
        // become null objects when the column is NULL. The detail type and order are read
        // directly.
        String detailRule = cursor.isNull(detailVisibilityIndex) ? null : cursor.getString(detailVisibilityIndex);
        Long detailStart = cursor.isNull(detailStartIndex) ? null : cursor.getLong(detailStartIndex);
        Long detailEnd = cursor.isNull(detailEndIndex) ? null : cursor.getLong(detailEndIndex);
        // The detail columns of the row are grouped into their own object, and that object is
        // passed to the card as its second argument.
        DashboardCardDetail detail = new DashboardCardDetail(detailType, detailRank, detailRule, detailStart, detailEnd);
        
        MapAndImageCard entry = new MapAndImageCard(cardId, detail, collectionId, title, imageUrl, mapLabel, imageLabel, mapActionUrl, imageActionUrl, backgroundColor, textColor);
        result[i] = entry;
        i++;
      }
      return result;
    }
    finally
    {
      // This runs on both success and exception. Releasing the query after the cursor closes means
      // the query object must not be reused by the caller.
      cursor.close();
      query.release();
    }
  }
}
