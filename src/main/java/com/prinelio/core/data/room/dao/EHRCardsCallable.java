/*
 * Reads EHR dashboard cards from a prepared query and returns them as an array, each card joined
 * with its links. Inside a single transaction, the cursor is first scanned to gather distinct card
 * ids into a map of empty lists, which is passed to the DAO's loadEHRCardLinksInto. A rewound
 * second scan then builds each card and attaches the list stored under its id. The query is
 * released and the cursor closed in finally, so each instance is good for one call.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.EHRCard;
import com.prinelio.core.model.db.dashboard.EHRCardWithLinks;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EHRCardsCallable implements Callable<EHRCardWithLinks[]> {
    public final DashboardDao_Impl dao;
    public final RoomSQLiteQuery query;

    public EHRCardsCallable(DashboardDao_Impl dashboardDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dashboardDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public EHRCardWithLinks[] call() {
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        this.dao.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.dao.database, roomSQLiteQuery, true);
            try {
                int cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
                int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                int textColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textColor");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                int visibilityRuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityRule");
                int startTimeMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeMillis");
                int endTimeMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeMillis");
                // The map is keyed by card id, and rows that repeat an id share one list.
                ArrayMap linksByCardId = new ArrayMap<>(0);
                // Collect the card ids first so their links can be loaded in one pass
                while (cursor.moveToNext()) {
                    String cardId = cursor.getString(cardIdIndex);
                    if (!linksByCardId.containsKey(cardId)) {
                        linksByCardId.put(cardId, new ArrayList<>());
                    }
                }
                // Without this rewind the second loop would start past the last row and return an
                // array of nulls.
                cursor.moveToPosition(-1);
                this.dao.loadEHRCardLinksInto(linksByCardId);
                EHRCardWithLinks[] ehrCardWithLinksArr = new EHRCardWithLinks[cursor.getCount()];
                int i = 0;
                while (cursor.moveToNext()) {
                    // Here title, backgroundColor and textColor are read without null checks, so
                    // both colors are plain ints. Only visibilityRule and the two time bounds
                    // become null when their columns are NULL.
                    EHRCard ehrCard = new EHRCard(cursor.getString(cardIdIndex), new DashboardCardDetail(cursor.getString(typeIndex), cursor.getInt(orderIndex), cursor.isNull(visibilityRuleIndex) ? null : cursor.getString(visibilityRuleIndex), cursor.isNull(startTimeMillisIndex) ? null : Long.valueOf(cursor.getLong(startTimeMillisIndex)), cursor.isNull(endTimeMillisIndex) ? null : Long.valueOf(cursor.getLong(endTimeMillisIndex))), cursor.getString(titleIndex), cursor.getInt(backgroundColorIndex), cursor.getInt(textColorIndex));
                    // Every id was added in the first scan, so this lookup never returns null for
                    // a row of this cursor.
                    ArrayList arrayList = (ArrayList) linksByCardId.get(cursor.getString(cardIdIndex));
                    ehrCardWithLinksArr[i] = new EHRCardWithLinks(ehrCard, arrayList);
                    i++;
                }
                this.dao.database.setTransactionSuccessful();
                // An empty result gives an empty array, not null.
                return ehrCardWithLinksArr;
            } finally {
                cursor.close();
                roomSQLiteQuery.release();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
