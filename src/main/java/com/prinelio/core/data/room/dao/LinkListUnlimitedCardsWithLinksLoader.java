/*
 * Reads unlimited link-list cards and attaches each card's links, all within a single transaction
 * on the DAO's database. A first pass over the cursor registers every distinct cardId in a map
 * with an empty list, fetchRelationshipCardLinks fills that map, and a second pass builds one
 * result per row using the list found under that row's cardId. These cards carry no actionUrl
 * column.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.LinkListUnlimitedCard;
import com.prinelio.core.model.db.dashboard.LinkListUnlimitedCardWithLinks;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LinkListUnlimitedCardsWithLinksLoader implements Callable<LinkListUnlimitedCardWithLinks[]> {
    public final DashboardDao_Impl dao;
    public final RoomSQLiteQuery query;

    public LinkListUnlimitedCardsWithLinksLoader(DashboardDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final LinkListUnlimitedCardWithLinks[] call() {
        RoomDatabase __db = this.dao.database;
        // Starting the transaction first keeps the card rows and the related links consistent with
        // each other.
        __db.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(__db, this.query, true);
            try {
                int cardId = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
                int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int backgroundColor = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                int textColor = CursorUtil.getColumnIndexOrThrow(cursor, "textColor");
                int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int order = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                int visibilityRule = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityRule");
                int startTimeMillis = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeMillis");
                int endTimeMillis = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeMillis");
                // One entry per distinct card id; a repeated id adds no new list, so rows that
                // share an id share the fetched links.
                ArrayMap _collectionCardLink = new ArrayMap<>(0);
                while (cursor.moveToNext()) {
                    String _tmpKey = cursor.getString(cardId);
                    if (!_collectionCardLink.containsKey(_tmpKey)) {
                        _collectionCardLink.put(_tmpKey, new ArrayList());
                    }
                }
                // Moves back before row 0 so the building loop walks every row again after the map
                // has been filled.
                cursor.moveToPosition(-1);
                this.dao.fetchRelationshipCardLinks(_collectionCardLink);
                // One slot per row, even when ids repeat; for rows x, x the array holds two cards
                // that both point at the list under x.
                LinkListUnlimitedCardWithLinks[] result = new LinkListUnlimitedCardWithLinks[cursor.getCount()];
                int index = 0;
                while (cursor.moveToNext()) {
                    String _tmpCardId = cursor.getString(cardId);
                    String _tmpTitle = cursor.getString(title);
                    int _tmpBackgroundColor = cursor.getInt(backgroundColor);
                    int _tmpTextColor = cursor.getInt(textColor);
                    String _tmpType = cursor.getString(type);
                    int _tmpOrder = cursor.getInt(order);
                    String _tmpVisibilityRule = cursor.isNull(visibilityRule) ? null : cursor.getString(visibilityRule);
                    Long _tmpStartTimeMillis = cursor.isNull(startTimeMillis) ? null : Long.valueOf(cursor.getLong(startTimeMillis));
                    // NULL time bounds and visibility rule stay null, while title, type, order and
                    // colors are read as required values.
                    Long _tmpEndTimeMillis = cursor.isNull(endTimeMillis) ? null : Long.valueOf(cursor.getLong(endTimeMillis));
                    LinkListUnlimitedCard _tmpCard = new LinkListUnlimitedCard(_tmpCardId, new DashboardCardDetail(_tmpType, _tmpOrder, _tmpVisibilityRule, _tmpStartTimeMillis, _tmpEndTimeMillis), _tmpTitle, _tmpBackgroundColor, _tmpTextColor);
                    ArrayList arrayList = (ArrayList) _collectionCardLink.get(cursor.getString(cardId));
                    result[index] = new LinkListUnlimitedCardWithLinks(_tmpCard, arrayList);
                    index++;
                }
                // Commit is flagged only after all rows succeed; a thrown exception skips it, so
                // the outer finally ends the transaction without committing.
                __db.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
                this.query.release();
            }
        } finally {
            __db.endTransaction();
        }
    }
}
