/*
 * Loads nav-link dashboard cards from a prepared query and pairs each card row with its list of
 * items. The cursor is read twice inside one transaction. A first pass gathers distinct card ids
 * into a map of empty lists, and the DAO's loadNavLinksCardItemsInto is handed that map. A second
 * pass builds one card per row and attaches the list stored under its id. The transaction keeps
 * the card rows and the item rows read within the same database state.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.NavLinksCard;
import com.prinelio.core.model.db.dashboard.NavLinksCardWithItems;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Each instance serves a single call, since call releases its query in finally.
 */
public final class DashboardNavLinksCallable implements Callable<NavLinksCardWithItems[]> {
    public final DashboardDao_Impl dao;
    public final RoomSQLiteQuery query;

    public DashboardNavLinksCallable(DashboardDao_Impl dashboardDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dashboardDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public NavLinksCardWithItems[] call() {
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        this.dao.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.dao.database, roomSQLiteQuery, true);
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
                ArrayMap itemsByCardId = new ArrayMap<>(0);
                // Collect the card ids first so their items can be loaded in one pass
                while (cursor.moveToNext()) {
                    String cardId = cursor.getString(cardIdIndex);
                    // A card id that appears on several rows gets only one list, so rows with the
                    // same id end up sharing that list.
                    if (!itemsByCardId.containsKey(cardId)) {
                        itemsByCardId.put(cardId, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the second pass starts again at row zero.
                cursor.moveToPosition(-1);
                this.dao.loadNavLinksCardItemsInto(itemsByCardId);
                // There is one slot per cursor row, duplicates included: for 3 rows the array has
                // length 3 even if two of them share an id.
                NavLinksCardWithItems[] navLinksCardWithItemsArr = new NavLinksCardWithItems[cursor.getCount()];
                int i = 0;
                while (cursor.moveToNext()) {
                    // Nullable columns are read through isNull checks and boxed, so a NULL
                    // titleTextColor becomes null rather than 0; cardId, cardName, type and order
                    // are read without checks.
                    NavLinksCard navLinksCard = new NavLinksCard(cursor.getString(cardIdIndex), new DashboardCardDetail(cursor.getString(typeIndex), cursor.getInt(orderIndex), cursor.isNull(visibilityRuleIndex) ? null : cursor.getString(visibilityRuleIndex), cursor.isNull(startTimeMillisIndex) ? null : Long.valueOf(cursor.getLong(startTimeMillisIndex)), cursor.isNull(endTimeMillisIndex) ? null : Long.valueOf(cursor.getLong(endTimeMillisIndex))), cursor.getString(cardNameIndex), cursor.isNull(titleTextColorIndex) ? null : Integer.valueOf(cursor.getInt(titleTextColorIndex)), cursor.isNull(overlayTitleTextColorIndex) ? null : Integer.valueOf(cursor.getInt(overlayTitleTextColorIndex)), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                    // The lookup always finds a list because the first pass added every id seen
                    // here; the list stays empty unless the loader added items to it.
                    ArrayList arrayList = (ArrayList) itemsByCardId.get(cursor.getString(cardIdIndex));
                    navLinksCardWithItemsArr[i] = new NavLinksCardWithItems(navLinksCard, arrayList);
                    i++;
                }
                // The transaction is marked successful only after every row is built, so an
                // exception while reading leaves it to roll back.
                this.dao.database.setTransactionSuccessful();
                return navLinksCardWithItemsArr;
            } finally {
                cursor.close();
                roomSQLiteQuery.release();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
