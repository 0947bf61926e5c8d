package com.prinelio.core.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.place.CuratedPlace;
import com.prinelio.core.model.db.place.CuratedSection;
import com.prinelio.core.model.db.place.CuratedSectionWithPlaces;
import com.prinelio.core.model.remote.cm.curated.CMCuratedList;

import java.util.ArrayList;

import coroutines.CuratedListFetchState;
import app.coroutines3.CuratedPlacesState;
import queries.QueryArgs;
import relations.CuratedRelationFetcher;
import strings.LogMessageBuilder;

/**
 * Room DAO for curated lists, sections and places. Every write runs through the database's
 * transaction wrapper, and the relation loaders fill caller-supplied maps in place.
 */
public final class CuratedDao_Impl implements CuratedDao {
    public final AppDatabase_Impl __db;
    public final CuratedListInsertionAdapter __insertionAdapterOfCuratedList;
    public final CuratedPlaceInsertionAdapter __insertionAdapterOfCuratedPlace;
    public final CuratedSectionInsertionAdapter __insertionAdapterOfCuratedSection;
    public final DeleteAllCuratedListsStatement __preparedStmtOfDeleteAllCuratedLists;
    public final DeleteAllCuratedPlacesStatement __preparedStmtOfDeleteAllCuratedPlaces;
    public final DeleteAllCuratedSectionsStatement __preparedStmtOfDeleteAllCuratedSections;

    /**
     * The adapters and delete statements are all bound to the same database, so writes from any of
     * them share its transactions.
     */
    public CuratedDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.__db = appDatabase_Impl;
        this.__insertionAdapterOfCuratedPlace = new CuratedPlaceInsertionAdapter(appDatabase_Impl);
        this.__insertionAdapterOfCuratedSection = new CuratedSectionInsertionAdapter(appDatabase_Impl);
        this.__insertionAdapterOfCuratedList = new CuratedListInsertionAdapter(appDatabase_Impl);
        this.__preparedStmtOfDeleteAllCuratedPlaces = new DeleteAllCuratedPlacesStatement(appDatabase_Impl);
        this.__preparedStmtOfDeleteAllCuratedSections = new DeleteAllCuratedSectionsStatement(appDatabase_Impl);
        this.__preparedStmtOfDeleteAllCuratedLists = new DeleteAllCuratedListsStatement(appDatabase_Impl);
    }

    @Override
    public final Object deleteAll(PlacesFetchState placesFetchState) {
        return CoroutinesRoom.b(this.__db, new DeleteCuratedCallable(this), placesFetchState);
    }

    @Override
    public final Object getCuratedList(int i, CuratedListFetchState fetchState) {
        // The single argument is the list id. The query runs in a transaction (the true flag) so
        // the list and its related sections are read from one consistent snapshot.
        RoomSQLiteQuery query = RoomSQLiteQuery.d(1, "SELECT * FROM CuratedList WHERE id=?");
        CancellationSignal signal = QueryArgs.bindIntWithSignal(query, 1, i);
        return CoroutinesRoom.c(this.__db, true, signal, new CuratedListWithSectionsCallable(this, query), fetchState);
    }

    @Override
    public final Object insertLists(PlacesFetchState placesFetchState) {
        return CoroutinesRoom.b(this.__db, new CuratedDeleteStatementCallable(this), placesFetchState);
    }

    @Override
    public final Object insertPlaces(CuratedPlace[] curatedPlaceArr, AppState appState) {
        return CoroutinesRoom.b(this.__db, new CuratedSectionsDeleteStatementCallable(this, curatedPlaceArr), appState);
    }

    @Override
    public final Object insertSections(CuratedSection[] curatedSectionArr, AppState appState) {
        return CoroutinesRoom.b(this.__db, new CuratedListDeleteStatementCallable(this, curatedSectionArr), appState);
    }

    /**
     * Fills each key's list with the CuratedPlace rows whose sectionId matches that key. Keys must
     * already map to lists, and rows for sectionIds missing from the map are dropped. An empty map
     * issues no query.
     */
    public final void loadPlacesForSections(LongSparseArray longSparseArray) {
        if (longSparseArray.h()) {
            return;
        }
        // Too many keys for one statement: fetch in chunks instead
        if (longSparseArray.l() > 999) {
            RelationUtil.b(longSparseArray, new CuratedRelationFetcher(this, 1));
            return;
        }
        StringBuilder builder = LogMessageBuilder.newBuilder("SELECT `placeId`,`sectionId` FROM `CuratedPlaces` WHERE `sectionId` IN (");
        int count = longSparseArray.l();
        // Appends one "?" per key, comma separated. For example, 3 keys give "IN (?,?,?)".
        StringUtil.a(count, builder);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.d(count, builder.toString());
        int argIndex = 1;
        // Bind indexes are 1-based while map positions are 0-based, so key at position 0 binds to
        // index 1.
        for (int position = 0; position < longSparseArray.l(); position++) {
            query.K(argIndex, longSparseArray.i(position));
            argIndex++;
        }
        Cursor cursor = DBUtil.b(this.__db, query, false);
        try {
            int sectionIdIndex = CursorUtil.a(cursor, "sectionId");
            // If the column is absent, no row can be matched to a key, so the lists are left as
            // they are.
            if (sectionIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList places = (ArrayList) longSparseArray.d(cursor.getLong(sectionIdIndex));
                if (places != null) {
                    // Columns 0 and 1 follow the SELECT order, placeId then sectionId.
                    places.add(new CuratedPlace(cursor.getInt(0), cursor.getInt(1)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills each parent key's list with its sections, and each section carries its places. Same
     * rules as above for empty maps, the 999-key chunking, and unknown parentIds.
     */
    public final void loadSectionsWithPlaces(LongSparseArray longSparseArray) {
        if (longSparseArray.h()) {
            return;
        }
        // Too many keys for one statement: fetch in chunks instead
        if (longSparseArray.l() > 999) {
            RelationUtil.b(longSparseArray, new CuratedRelationFetcher(this, 0));
            return;
        }
        StringBuilder builder = LogMessageBuilder.newBuilder("SELECT `id`,`parentId`,`name` FROM `CuratedSections` WHERE `parentId` IN (");
        int count = longSparseArray.l();
        StringUtil.a(count, builder);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.d(count, builder.toString());
        int argIndex = 1;
        for (int position = 0; position < longSparseArray.l(); position++) {
            query.K(argIndex, longSparseArray.i(position));
            argIndex++;
        }
        // The true flag asks for a cursor that can be rewound. The second pass below depends on
        // this.
        Cursor cursor = DBUtil.b(this.__db, query, true);
        try {
            int parentIdIndex = CursorUtil.a(cursor, "parentId");
            if (parentIdIndex == -1) {
                return;
            }
            // First pass collects the section ids, so their places can be loaded before building the results
            LongSparseArray placesBySection = new LongSparseArray<>(null);
            while (cursor.moveToNext()) {
                long sectionId = cursor.getLong(0);
                if (!placesBySection.c(sectionId)) {
                    placesBySection.j(sectionId, new ArrayList<>());
                }
            }
            // Rewinds so the same rows can be walked again after the places have been loaded.
            cursor.moveToPosition(-1);
            loadPlacesForSections(placesBySection);
            while (cursor.moveToNext()) {
                ArrayList sections = (ArrayList) longSparseArray.d(cursor.getLong(parentIdIndex));
                if (sections != null) {
                    // Column 0 is the section id, which is also the key into placesBySection.
                    // Every section id was added in the first pass, so this lookup finds a list,
                    // even if that list is empty.
                    sections.add(new CuratedSectionWithPlaces(new CuratedSection(cursor.getInt(0), cursor.getInt(1), cursor.getString(2)), (ArrayList) placesBySection.d(cursor.getLong(0))));
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public final Object replaceAll(CuratedPlacesState curatedPlacesState) {
        return CuratedDao.DefaultImpls.replaceAll(this, curatedPlacesState);
    }

    @Override
    public final Object replaceLists(CMCuratedList[] cMCuratedListArr, CuratedPlacesState curatedPlacesState) {
        return CuratedDao.DefaultImpls.replaceLists(this, cMCuratedListArr, curatedPlacesState);
    }
}
