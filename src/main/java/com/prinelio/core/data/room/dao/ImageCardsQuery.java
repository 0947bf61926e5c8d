/*
 * Reads image dashboard cards from a Room query into an ImageCard array, with one element per
 * cursor row. call() looks up every column index by name once. For each row it then builds a
 * DashboardCardDetail from the shared card fields and wraps it with the image card's own colours,
 * texts and URLs. No transaction is opened. The finally block closes the cursor and releases the
 * query on every exit path.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.ImageCard;

import java.util.concurrent.Callable;

public final class ImageCardsQuery implements Callable {
    /**
     * The query call() reads; the finally block in call() releases it.
     */
    public final RoomSQLiteQuery query;
    public final DashboardDao_Impl dao;

    public ImageCardsQuery(DashboardDao_Impl dashboardDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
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
            // getColumnIndexOrThrow throws if any of these names is missing from the result,
            // before a single row is read. Looking the indices up once keeps the row loop to plain
            // index reads.
            int cardIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
            int buttonBackgroundColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "buttonBackgroundColor");
            int buttonTextColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "buttonTextColor");
            int imageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int subtitleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            int buttonTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "buttonText");
            int actionUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "actionUrl");
            int backgroundColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
            int textColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "textColor");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int orderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            int visibilityRuleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityRule");
            int startTimeMillisColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeMillis");
            int endTimeMillisColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeMillis");
            // The array length comes from getCount() and i advances once per row, so three rows
            // land at indices 0, 1 and 2 in cursor order. An empty result gives a zero-length
            // array, not null.
            ImageCard[] imageCards = new ImageCard[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                String cardId = cursor.getString(cardIdColumn);
                int buttonBackgroundColor = cursor.getInt(buttonBackgroundColorColumn);
                int buttonTextColor = cursor.getInt(buttonTextColorColumn);
                String imageUrl = cursor.getString(imageUrlColumn);
                String title = cursor.getString(titleColumn);
                String subtitle = cursor.getString(subtitleColumn);
                String buttonText = cursor.getString(buttonTextColumn);
                String actionUrl = cursor.getString(actionUrlColumn);
                int backgroundColor = cursor.getInt(backgroundColorColumn);
                int textColor = cursor.getInt(textColorColumn);
                String type = cursor.getString(typeColumn);
                int order = cursor.getInt(orderColumn);
                // Only visibilityRule, startTimeMillis and endTimeMillis are checked for SQL NULL
                // and turned into Java null. Every other column is read directly without a null
                // check.
                String visibilityRule = cursor.isNull(visibilityRuleColumn) ? null : cursor.getString(visibilityRuleColumn);
                Long startTimeMillis = cursor.isNull(startTimeMillisColumn) ? null : Long.valueOf(cursor.getLong(startTimeMillisColumn));
                Long endTimeMillis = cursor.isNull(endTimeMillisColumn) ? null : Long.valueOf(cursor.getLong(endTimeMillisColumn));
                // The detail takes type, order, visibilityRule, startTimeMillis and endTimeMillis.
                // ImageCard then takes cardId, the detail, and its own fields in an order unlike
                // the lookup order: for example, buttonBackgroundColor comes before imageUrl.
                DashboardCardDetail dashboardCardDetail = new DashboardCardDetail(type, order, visibilityRule, startTimeMillis, endTimeMillis);
                imageCards[i] = new ImageCard(cardId, dashboardCardDetail, buttonBackgroundColor, buttonTextColor, imageUrl, title, subtitle, buttonText, actionUrl, backgroundColor, textColor);
                i++;
            }
            // The finally block runs after this return value is fixed. Closing the cursor then is
            // harmless because every value has already been copied into the array.
            return imageCards;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
