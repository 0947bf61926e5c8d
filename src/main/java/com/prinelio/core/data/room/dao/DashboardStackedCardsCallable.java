/*
 * Runs the given query inside a transaction and turns each row into a StackedCardWithItems,
 * pairing a StackedCard built from that row with the item list kept for the card's id. The cursor
 * is read twice: the first pass gathers the distinct card ids into a map of empty lists, the map
 * is then passed to the dao's loadLinkListCardActionsInto, and the second pass builds the cards
 * and takes each one's list from the map. The card rows and the item load both run inside the same
 * transaction.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.StackedCard;
import com.prinelio.core.model.db.dashboard.StackedCardWithItems;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DashboardStackedCardsCallable implements Callable {
    public final DashboardDao_Impl dao;
    /**
     * Released in call's finally block, so each instance runs its query once.
     */
    public final RoomSQLiteQuery query;

    public DashboardStackedCardsCallable(DashboardDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // The cursor is closed and the query released in the inner finally, before
            // endTransaction runs in the outer one.
            Cursor cursor = DBUtil.query(roomDatabase, this.query, true);
            // Index of the next free slot in result; it rises once per row of the second pass, so
            // it ends equal to cursor.getCount().
            int i = 0;
            try {
                // Each column is looked up by name once, before any row is read; a missing column
                // makes getColumnIndexOrThrow throw, and the finally blocks then close the cursor
                // and end the transaction without committing.
                int cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
                int cardNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardName");
                int titleTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleTextColor");
                int overlayTitleTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overlayTitleTextColor");
                int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int itemBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemBackgroundColor");
                int itemBorderColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemBorderColor");
                int itemTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemTextColor");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                int visibilityRuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityRule");
                int startTimeMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeMillis");
                int endTimeMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeMillis");
                // Collect every card id first so the items of all cards are loaded in one pass.
                ArrayMap itemsByCardId = new ArrayMap(0);
                while (cursor.moveToNext()) {
                    String cardId = cursor.getString(cardIdIndex);
                    // Rows that share a card id get a single list; for example ids A, B, A give a
                    // map with two keys, A and B.
                    if (!itemsByCardId.containsKey(cardId)) {
                        itemsByCardId.put(cardId, new ArrayList());
                    }
                }
                // Rewinds to before the first row so the second loop starts at row 0; without it
                // moveToNext would return false at once and result would hold only nulls.
                cursor.moveToPosition(-1);
                this.dao.loadLinkListCardActionsInto(itemsByCardId);
                // One slot per row rather than per distinct id, so duplicate card ids yield
                // several entries that hold the same list object.
                StackedCardWithItems[] result = new StackedCardWithItems[cursor.getCount()];
                while (cursor.moveToNext()) {
                    String cardId = cursor.getString(cardIdIndex);
                    String cardName = cursor.getString(cardNameIndex);
                    // Nullable columns are checked with isNull and kept as boxed null;
                    // itemBackgroundColor, itemBorderColor, itemTextColor and order are read as
                    // plain ints with no such check.
                    Integer titleTextColor = cursor.isNull(titleTextColorIndex) ? null : Integer.valueOf(cursor.getInt(titleTextColorIndex));
                    Integer overlayTitleTextColor = cursor.isNull(overlayTitleTextColorIndex) ? null : Integer.valueOf(cursor.getInt(overlayTitleTextColorIndex));
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    int itemBackgroundColor = cursor.getInt(itemBackgroundColorIndex);
                    int itemBorderColor = cursor.getInt(itemBorderColorIndex);
                    int itemTextColor = cursor.getInt(itemTextColorIndex);
                    String type = cursor.getString(typeIndex);
                    int order = cursor.getInt(orderIndex);
                    String visibilityRule = cursor.isNull(visibilityRuleIndex) ? null : cursor.getString(visibilityRuleIndex);
                    Long startTimeMillis = cursor.isNull(startTimeMillisIndex) ? null : Long.valueOf(cursor.getLong(startTimeMillisIndex));
                    Long endTimeMillis = cursor.isNull(endTimeMillisIndex) ? null : Long.valueOf(cursor.getLong(endTimeMillisIndex));
                    // The type, order, visibility and time columns go into a DashboardCardDetail,
                    // which the StackedCard holds alongside the name, title and colour columns.
                    DashboardCardDetail detail = new DashboardCardDetail(type, order, visibilityRule, startTimeMillis, endTimeMillis);
                    StackedCard card = new StackedCard(cardId, detail, cardName, titleTextColor, overlayTitleTextColor, title, itemBackgroundColor, itemBorderColor, itemTextColor);
                    // Looks up the list that the first pass created for this card id.
                    ArrayList items = (ArrayList) itemsByCardId.get(cursor.getString(cardIdIndex));
                    result[i] = new StackedCardWithItems(card, items);
                    i++;
                }
                // Commit is marked only after every row is built; an exception before this point
                // lets endTransaction roll back.
                roomDatabase.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
                this.query.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
