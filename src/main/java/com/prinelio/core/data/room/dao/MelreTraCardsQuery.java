/*
 * Reads MelreTraCard dashboard cards from a Room query into an array, with one element per cursor
 * row. call() resolves each column index by name once. For every row it then builds a
 * DashboardCardDetail from the shared card fields and wraps it with the card's collection id,
 * title, URLs and colours. No transaction is opened. The finally block closes the cursor and
 * releases the query on every exit path.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.dashboard.MelreTraCard;
import com.prinelio.core.model.db.dashboard.DashboardCardDetail;

import java.util.concurrent.Callable;

public final class MelreTraCardsQuery implements Callable {
    public final RoomSQLiteQuery query;
    public final DashboardDao_Impl dao;

    public MelreTraCardsQuery(DashboardDao_Impl dashboardDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dashboardDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        DashboardDao_Impl dashboardDao_Impl = this.dao;
        AppDatabase_Impl appDatabase = dashboardDao_Impl.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursor = DBUtil.query(appDatabase, roomSQLiteQuery, false);
        try {
            // A missing column name makes getColumnIndexOrThrow throw before any row is read, and
            // the finally block still closes the cursor.
            int cardIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
            int careGroupCollectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "careGroupCollectionId");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int actionUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "actionUrl");
            int placeActionUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "placeActionUrl");
            int backgroundColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
            int textColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "textColor");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int orderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            int visibilityRuleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityRule");
            int startTimeMillisColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeMillis");
            int endTimeMillisColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeMillis");
            // The array length comes from getCount() and i advances once per row, so three rows
            // land at indices 0, 1 and 2 in cursor order. No rows gives an empty array, not null.
            MelreTraCard[] melreTraCards = new MelreTraCard[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                String cardId = cursor.getString(cardIdColumn);
                String careGroupCollectionId = cursor.getString(careGroupCollectionIdColumn);
                String title = cursor.getString(titleColumn);
                String actionUrl = cursor.getString(actionUrlColumn);
                String placeActionUrl = cursor.getString(placeActionUrlColumn);
                int backgroundColor = cursor.getInt(backgroundColorColumn);
                int textColor = cursor.getInt(textColorColumn);
                String type = cursor.getString(typeColumn);
                int order = cursor.getInt(orderColumn);
                // Only these three columns are null-checked and become Java null. The rest,
                // including careGroupCollectionId and placeActionUrl, are read without a check.
                String visibilityRule = cursor.isNull(visibilityRuleColumn) ? null : cursor.getString(visibilityRuleColumn);
                Long startTimeMillis = cursor.isNull(startTimeMillisColumn) ? null : Long.valueOf(cursor.getLong(startTimeMillisColumn));
                Long endTimeMillis = cursor.isNull(endTimeMillisColumn) ? null : Long.valueOf(cursor.getLong(endTimeMillisColumn));
                DashboardCardDetail dashboardCardDetail = new DashboardCardDetail(type, order, visibilityRule, startTimeMillis, endTimeMillis);
                // The constructor order differs from the column order: cardId, the detail, then
                // careGroupCollectionId, title, actionUrl, placeActionUrl, backgroundColor and
                // textColor.
                melreTraCards[i] = new MelreTraCard(cardId, dashboardCardDetail, careGroupCollectionId, title, actionUrl, placeActionUrl, backgroundColor, textColor);
                i++;
            }
            return melreTraCards;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
