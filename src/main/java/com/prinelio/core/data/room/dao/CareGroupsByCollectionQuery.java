/*
 * Runs a joined collection-and-group query inside a transaction and groups its rows into a
 * LinkedHashMap from each CareGroupCollection to its list of CareGroup objects. call() resolves
 * the column indices of both parts once, then walks every row. For each row it builds the
 * collection key, reuses or creates that key's list, and appends a group when the row carries one.
 * The map keeps collections in the order they first appear in the cursor. The cursor is closed and
 * the query released on both the normal and the failing path, and endTransaction() ends the
 * transaction in all cases.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.AmbiguousColumnResolver;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.care.CareGroup;
import com.prinelio.core.model.db.care.CareGroupCollection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class CareGroupsByCollectionQuery implements Callable {
    /**
     * The prepared query that call() reads; call() releases it on both exit paths.
     */
    public final RoomSQLiteQuery query;
    public final CareDao_Impl dao;

    public CareGroupsByCollectionQuery(CareDao_Impl careDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = careDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        LinkedHashMap result;
        CareDao_Impl careDao_Impl = this.dao;
        RoomDatabase roomDatabase = careDao_Impl.database;
        roomDatabase.beginTransaction();
        try {
            RoomSQLiteQuery roomSQLiteQuery = this.query;
            Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
            // AmbiguousColumnResolver is used because both parts have a collectionId column, so a
            // lookup by name alone could not tell them apart. columnIndices[0] holds the four
            // collection indices and columnIndices[1] holds the seven group indices, in the order
            // the names are listed.
            try {
                // Column indices of the collection part and of the group part of each joined row
                int[][] columnIndices = AmbiguousColumnResolver.resolve(cursor.getColumnNames(), new String[][]{new String[]{"collectionId", "title", "defaultSort", "rankSortLabel"}, new String[]{"collectionId", "groupId", "label", "iconImageUrl", "iconTintColor", "categoryExternalIds", "curatedListExternalId"}});
                LinkedHashMap groupsByCollection = new LinkedHashMap();
                while (cursor.moveToNext()) {
                    String collectionId = cursor.getString(columnIndices[0][0]);
                    String title = cursor.getString(columnIndices[0][1]);
                    String defaultSort = cursor.getString(columnIndices[0][2]);
                    String rankSortLabel = cursor.getString(columnIndices[0][3]);
                    CareGroupCollection careGroupCollection = new CareGroupCollection(collectionId, title, defaultSort, rankSortLabel);
                    // Rows whose four collection values build equal CareGroupCollection objects
                    // share one list. For example, rows (C1, g1), (C1, g2) and (C2 with no group)
                    // give {C1=[g1, g2], C2=[]}. Putting an existing key again keeps its place in
                    // the LinkedHashMap, so the order stays first-seen.
                    List groups = groupsByCollection.containsKey(careGroupCollection) ? (List) groupsByCollection.get(careGroupCollection) : new ArrayList();
                    groupsByCollection.put(careGroupCollection, groups);
                    String categoryExternalIdsValue = null;
                    // A collection without groups comes with an all-null group part
                    if (!cursor.isNull(columnIndices[1][0]) || !cursor.isNull(columnIndices[1][1]) || !cursor.isNull(columnIndices[1][2]) || !cursor.isNull(columnIndices[1][3]) || !cursor.isNull(columnIndices[1][4]) || !cursor.isNull(columnIndices[1][5]) || !cursor.isNull(columnIndices[1][6])) {
                        // This branch is entered when any one of the seven group columns is
                        // non-null. A collection with no group still keeps the empty list it was
                        // given above.
                        String groupCollectionId = cursor.getString(columnIndices[1][0]);
                        String groupId = cursor.getString(columnIndices[1][1]);
                        String label = cursor.getString(columnIndices[1][2]);
                        String iconImageUrl = cursor.getString(columnIndices[1][3]);
                        // iconTintColor and curatedListExternalId are nullable Integers, so an SQL
                        // NULL becomes Java null instead of a number.
                        Integer iconTintColor = cursor.isNull(columnIndices[1][4]) ? null : Integer.valueOf(cursor.getInt(columnIndices[1][4]));
                        if (!cursor.isNull(columnIndices[1][5])) {
                            categoryExternalIdsValue = cursor.getString(columnIndices[1][5]);
                        }
                        // A null result from the converter aborts the whole call with
                        // IllegalStateException. The catch below then closes the cursor and the
                        // transaction ends without being marked successful.
                        List<Integer> categoryExternalIds = RoomTypeConverters.stringToIntegerList(categoryExternalIdsValue);
                        if (categoryExternalIds != null) {
                            // The constructor takes groupId before the group's collectionId, which
                            // is the reverse of their column order.
                            groups.add(new CareGroup(groupId, groupCollectionId, label, iconImageUrl, iconTintColor, categoryExternalIds, cursor.isNull(columnIndices[1][6]) ? null : Integer.valueOf(cursor.getInt(columnIndices[1][6]))));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                        }
                    }
                }
                result = groupsByCollection;
                // setTransactionSuccessful() is reached only after every row is read, so a failure part way through never
                // gets here.
                roomDatabase.setTransactionSuccessful();
                cursor.close();
                roomSQLiteQuery.release();
            } catch (Throwable throwable) {
                // The success path closes the cursor and releases the query only after
                // setTransactionSuccessful(). A throw skips those steps, so the catch repeats them
                // before rethrowing.
                cursor.close();
                this.query.release();
                throw throwable;
            }
        } finally {
            // endTransaction() runs on every path and ends the transaction opened by beginTransaction().
            roomDatabase.endTransaction();
        }
        // The result is the map built above; a query with no rows gives an empty map.
        return result;
    }
}
