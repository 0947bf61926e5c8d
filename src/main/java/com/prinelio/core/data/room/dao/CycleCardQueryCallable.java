/*
 * Loads dashboard cycle cards together with their page lists inside one database transaction.
 * call() first scans the cursor to collect the distinct card ids as ArrayMap keys, each with an
 * empty list, and hands that map to the DAO's loadCycleCardPagesInto. It then rewinds and scans
 * again, building a CycleCardWithPages per row from that row's columns and the list the map holds
 * for its id. The transaction is marked successful only after every row is mapped.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.dashboard.CycleCard;
import com.prinelio.core.model.db.dashboard.CycleCardWithPages;
import com.prinelio.core.model.db.dashboard.DashboardCardDetail;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CycleCardQueryCallable implements Callable<CycleCardWithPages[]> {
    public final RoomSQLiteQuery statement;
    public final DashboardDao_Impl dao;

    public CycleCardQueryCallable(DashboardDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public CycleCardWithPages[] call() {
        RoomDatabase database = this.dao.database;
        RoomDatabase queryDatabase = this.dao.database;
        // Keeps the card query and the page lookup in one unit. The transaction ends in the outer
        // finally, after the cursor is closed and the statement released.
        database.beginTransaction();
        try {
            // Passing true allows DBUtil to return a copied cursor.
            Cursor cursor = DBUtil.query(queryDatabase, this.statement, true);
            try {
                int cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
                int cardNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardName");
                int titleTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleTextColor");
                int overlayTitleTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overlayTitleTextColor");
                int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                int visibilityRuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityRule");
                int startTimeMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeMillis");
                int endTimeMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeMillis");
                ArrayMap arrayMap = new ArrayMap();
                while (cursor.moveToNext()) {
                    String cardKey = cursor.getString(cardIdIndex);
                    // Repeated card ids get a single entry, so rows sharing an id later receive
                    // the same list instance: ids a, b, a give two keys but three array entries.
                    if (!arrayMap.containsKey(cardKey)) {
                        arrayMap.put(cardKey, new ArrayList());
                    }
                }
                // Rewinds to before the first row so the second loop sees every row again.
                cursor.moveToPosition(-1);
                this.dao.loadCycleCardPagesInto(arrayMap);
                // Sized by row count, not by the number of distinct ids.
                CycleCardWithPages[] cardsWithPages = new CycleCardWithPages[cursor.getCount()];
                int i = 0;
                while (cursor.moveToNext()) {
                    String cardId = cursor.getString(cardIdIndex);
                    String cardName = cursor.getString(cardNameIndex);
                    Integer titleTextColor = cursor.isNull(titleTextColorIndex) ? null : Integer.valueOf(cursor.getInt(titleTextColorIndex));
                    Integer overlayTitleTextColor = cursor.isNull(overlayTitleTextColorIndex) ? null : Integer.valueOf(cursor.getInt(overlayTitleTextColorIndex));
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    CycleCard cycleCard = new CycleCard(cardId, new DashboardCardDetail(cursor.getString(typeIndex), cursor.getInt(orderIndex), cursor.isNull(visibilityRuleIndex) ? null : cursor.getString(visibilityRuleIndex), cursor.isNull(startTimeMillisIndex) ? null : Long.valueOf(cursor.getLong(startTimeMillisIndex)), cursor.isNull(endTimeMillisIndex) ? null : Long.valueOf(cursor.getLong(endTimeMillisIndex))), cardName, titleTextColor, overlayTitleTextColor, title);
                    String cardKey = cursor.getString(cardIdIndex);
                    cardsWithPages[i] = new CycleCardWithPages(cycleCard, (ArrayList) arrayMap.get(cardKey));
                    i++;
                }
                // Reached only when all rows mapped; an exception skips it, and endTransaction
                // then rolls back.
                queryDatabase.setTransactionSuccessful();
                return cardsWithPages;
            } finally {
                cursor.close();
                this.statement.release();
            }
        } finally {
            queryDatabase.endTransaction();
        }
    }
}
