/*
 * Loads link-list cards together with their links inside one database transaction, so the card
 * rows and the links fetched for them come from the same database state. The card cursor is read
 * twice: the first pass collects each distinct cardId as a key with an empty list, the DAO's
 * fetchRelationshipCardLinks is then given that map, and the second pass builds each card and
 * pairs it with the list stored under its cardId. The transaction is marked successful only after
 * every row is built.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.LinkListCard;
import com.prinelio.core.model.db.dashboard.LinkListCardWithLinks;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LinkListCardsWithLinksLoader implements Callable<LinkListCardWithLinks[]> {
    public final DashboardDao_Impl dao;
    public final RoomSQLiteQuery query;

    public LinkListCardsWithLinksLoader(DashboardDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final LinkListCardWithLinks[] call() {
        RoomDatabase __db = this.dao.database;
        // Begun before the query so both the card read and the relation fetch run in the same
        // transaction; the outer finally always ends it.
        __db.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(__db, this.query, true);
            try {
                int cardId = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
                int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int actionUrl = CursorUtil.getColumnIndexOrThrow(cursor, "actionUrl");
                int backgroundColor = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                int textColor = CursorUtil.getColumnIndexOrThrow(cursor, "textColor");
                int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int order = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                int visibilityRule = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityRule");
                int startTimeMillis = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeMillis");
                int endTimeMillis = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeMillis");
                // Keys are card ids; duplicate ids in the result share one entry, so the links for
                // an id are fetched once.
                ArrayMap _collectionCardLink = new ArrayMap<>(0);
                while (cursor.moveToNext()) {
                    String _tmpKey = cursor.getString(cardId);
                    if (!_collectionCardLink.containsKey(_tmpKey)) {
                        _collectionCardLink.put(_tmpKey, new ArrayList());
                    }
                }
                // Rewinds to before the first row; without this the second loop would start past
                // the end and the returned array would hold only nulls.
                cursor.moveToPosition(-1);
                this.dao.fetchRelationshipCardLinks(_collectionCardLink);
                // Sized by row count, not by distinct keys: rows a, b, a give three cards but two
                // map entries, and the first and third cards both get the list held under a.
                LinkListCardWithLinks[] result = new LinkListCardWithLinks[cursor.getCount()];
                int index = 0;
                while (cursor.moveToNext()) {
                    String _tmpCardId = cursor.getString(cardId);
                    String _tmpTitle = cursor.getString(title);
                    // Besides the visibility rule and time bounds, actionUrl is the only column on
                    // this card that may be NULL.
                    String _tmpActionUrl = cursor.isNull(actionUrl) ? null : cursor.getString(actionUrl);
                    int _tmpBackgroundColor = cursor.getInt(backgroundColor);
                    int _tmpTextColor = cursor.getInt(textColor);
                    String _tmpType = cursor.getString(type);
                    int _tmpOrder = cursor.getInt(order);
                    String _tmpVisibilityRule = cursor.isNull(visibilityRule) ? null : cursor.getString(visibilityRule);
                    Long _tmpStartTimeMillis = cursor.isNull(startTimeMillis) ? null : Long.valueOf(cursor.getLong(startTimeMillis));
                    Long _tmpEndTimeMillis;
                    if (cursor.isNull(endTimeMillis)) {
                        _tmpEndTimeMillis = null;
                    } else {
                        _tmpEndTimeMillis = Long.valueOf(cursor.getLong(endTimeMillis));
                    }
                    LinkListCard _tmpCard = new LinkListCard(_tmpCardId, new DashboardCardDetail(_tmpType, _tmpOrder, _tmpVisibilityRule, _tmpStartTimeMillis, _tmpEndTimeMillis), _tmpTitle, _tmpActionUrl, _tmpBackgroundColor, _tmpTextColor);
                    // Looks up by the row's cardId, which the first pass added to the map.
                    ArrayList arrayList = (ArrayList) _collectionCardLink.get(cursor.getString(cardId));
                    result[index] = new LinkListCardWithLinks(_tmpCard, arrayList);
                    index++;
                }
                // Reached only when every row was built; an exception before this leaves the
                // transaction unmarked, so endTransaction does not commit it.
                __db.setTransactionSuccessful();
                return result;
            } finally {
                // The cursor is closed and the query released before the transaction ends in the
                // outer finally.
                cursor.close();
                this.query.release();
            }
        } finally {
            __db.endTransaction();
        }
    }
}
