/*
 * Loads one curated list with its sections in a single transaction, using a two-pass pattern.
 * Every row's list id is first collected as a key holding an empty list, and the map goes to
 * curatedDao.loadSectionsWithPlaces. A CuratedList is then built from the first row and paired
 * with the list stored under its id. An empty result returns null, and the cursor is closed and
 * the query released on every path.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.model.db.place.CuratedList;
import com.prinelio.core.model.db.place.CuratedListWithSections;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CuratedListWithSectionsCallable implements Callable<CuratedListWithSections> {
    public final CuratedDao_Impl curatedDao;
    public final RoomSQLiteQuery roomSQLiteQuery;

    public CuratedListWithSectionsCallable(CuratedDao_Impl curatedDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.curatedDao = curatedDao_Impl;
        this.roomSQLiteQuery = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final CuratedListWithSections call() {
        CuratedListWithSections curatedListWithSections;
        RoomSQLiteQuery roomSQLiteQuery = this.roomSQLiteQuery;
        CuratedDao_Impl curatedDao = this.curatedDao;
        RoomDatabase roomDatabase = curatedDao.database;
        RoomDatabase database = curatedDao.database;
        roomDatabase.beginTransaction();
        try {
            Cursor query = DBUtil.query(database, roomSQLiteQuery, true);
            try {
                int indexOfId = CursorUtil.getColumnIndexOrThrow(query, "id");
                int indexOfName = CursorUtil.getColumnIndexOrThrow(query, "name");
                // Holds distinct ids only; a repeated id keeps the list already stored for it.
                LongSparseArray sectionsByListId = new LongSparseArray();
                while (query.moveToNext()) {
                    long listId = query.getLong(indexOfId);
                    if (!sectionsByListId.containsKey(listId)) {
                        sectionsByListId.put(listId, new ArrayList<>());
                    }
                }
                query.moveToPosition(-1);
                // Sections are requested for all collected ids before the result is assembled, so
                // the list attached below is whatever this call left under the first row's id.
                curatedDao.loadSectionsWithPlaces(sectionsByListId);
                if (query.moveToFirst()) {
                    int id = query.getInt(indexOfId);
                    String name = query.getString(indexOfName);
                    CuratedList curatedList = new CuratedList(id, name);
                    ArrayList arrayList = (ArrayList) sectionsByListId.get(query.getLong(indexOfId));
                    curatedListWithSections = new CuratedListWithSections(curatedList, arrayList);
                } else {
                    curatedListWithSections = null;
                }
                // Reached only if nothing threw, so the transaction commits only after a complete
                // read.
                database.setTransactionSuccessful();
            } finally {
                query.close();
                roomSQLiteQuery.release();
            }
        } finally {
            database.endTransaction();
        }
        return curatedListWithSections;
    }
}
