/*
 * Implements the curated-content DAO on Room. Each insert and delete method wraps a callable and
 * hands it to CoroutinesRoom.execute, so it runs as a suspending call. replaceLists runs the
 * interface's default implementation inside withTransaction, so its steps commit or roll back
 * together. getCuratedList looks up one list by id. The two load methods fill relation maps:
 * loadSectionsWithPlaces fetches the sections for a set of list ids, first loads their places
 * through loadPlacesForSections, and then attaches each section, with its places, to its parent
 * list's entry.
 */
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import androidx.room.RoomDatabaseKt;
import com.prinelio.core.model.db.place.CuratedList;
import com.prinelio.core.model.db.place.CuratedListWithSections;

public final class CuratedDao_Impl implements CuratedDao {
    /**
     * The constructor passes this database to each adapter and statement, and callables given this
     * DAO reach those objects through these public fields.
     */
    public final AppDatabase_Impl database;
    public final CuratedListInsertAdapter curatedListInsertionAdapter;
    public final CuratedPlaceInsertAdapter placeInsertionAdapter;
    public final CuratedSectionInsertAdapter sectionInsertionAdapter;
    public final CuratedListDeleteStatement deleteStatement;
    public final CuratedPlacesDeleteStatement __preparedStmtOfDeleteAll;
    public final CuratedSectionsDeleteStatement __preparedStmtOfDeleteCollectionById;

    public CuratedDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.placeInsertionAdapter = new CuratedPlaceInsertAdapter(appDatabase_Impl);
        this.sectionInsertionAdapter = new CuratedSectionInsertAdapter(appDatabase_Impl);
        this.curatedListInsertionAdapter = new CuratedListInsertAdapter(appDatabase_Impl);
        this.__preparedStmtOfDeleteAll = new CuratedPlacesDeleteStatement(appDatabase_Impl);
        this.__preparedStmtOfDeleteCollectionById = new CuratedSectionsDeleteStatement(appDatabase_Impl);
        this.deleteStatement = new CuratedListDeleteStatement(appDatabase_Impl);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.database, (Function1<Continuation<? super Unit>, Object>) c -> CuratedDao.DefaultImpls.replaceAll(this, c), continuation);
    }

    @Override
    public final Object deleteAllLists(Continuation<? super Unit> continuation) {
        // The true flag runs the callable inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new DeleteCuratedCallable(this), continuation);
    }

    @Override
    public final Object deleteAllSections(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new CuratedDeleteStatementCallable(this), continuation);
    }

    @Override
    public final Object deleteAllPlaces(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new CuratedDeleteAllCallable(this), continuation);
    }

    @Override
    public final Object getCuratedList(int i, Continuation<? super CuratedListWithSections> fetchState) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CuratedList WHERE id=?", 1);
        query.bindLong(1, i);
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        // The true flag runs the read in a transaction, so the list and its related rows are read
        // from one state.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, true, signal, new CuratedListWithSectionsCallable(this, query), fetchState);
    }

    @Override
    public final Object insertLists(CuratedList[] curatedListArr, Continuation<? super Unit> continuation) {
        // Each insert runs its adapter through a callable in a write transaction. The three
        // inserts are separate calls, and each one commits on its own.
        return CoroutinesRoom.execute(this.database, true, new CuratedListInsertCallable(this, curatedListArr), continuation);
    }

    @Override
    public final Object insertPlaces(CuratedPlace[] curatedPlaceArr, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new CuratedPlaceInsertCallable(this, curatedPlaceArr), continuation);
    }

    @Override
    public final Object insertSections(CuratedSection[] curatedSectionArr, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new CuratedSectionInsertCallable(this, curatedSectionArr), continuation);
    }

    /**
     * Fills a map keyed by section id whose values must already be empty lists. Each CuratedPlaces
     * row is appended to the list for its sectionId, and rows whose key is not in the map are
     * skipped. An empty map issues no query.
     */
    public final void loadPlacesForSections(LongSparseArray longSparseArray) {
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Too many keys for one statement: fetch in chunks instead
        if (longSparseArray.size() > 999) {
            // With true, each chunk holds the caller's own list objects, so rows added there land
            // in the original map.
            RelationUtil.recursiveFetchLongSparseArray(longSparseArray, true, map -> { loadPlacesForSections(map); return Unit.INSTANCE; });
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `placeId`,`sectionId` FROM `CuratedPlaces` WHERE `sectionId` IN (");
        int count = longSparseArray.size();
        // There is one ? per key: for keys 3 and 7 the statement ends in IN (?,?), with 3 bound to
        // placeholder 1 and 7 to placeholder 2.
        StringUtil.appendPlaceholders(builder, count);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count);
        int argIndex = 1;
        // keyAt walks the keys in the map's ascending order, and placeholders are numbered from 1.
        for (int position = 0; position < longSparseArray.size(); position++) {
            query.bindLong(argIndex, longSparseArray.keyAt(position));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int sectionIdIndex = CursorUtil.getColumnIndex(cursor, "sectionId");
            // Without a sectionId column there is nothing to match, so every list stays empty; the
            // finally block still closes the cursor.
            if (sectionIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList places = (ArrayList) longSparseArray.get(cursor.getLong(sectionIdIndex));
                if (places != null) {
                    // Columns are read by position, with 0 as placeId and 1 as sectionId, matching
                    // the SELECT above.
                    places.add(new CuratedPlace(cursor.getInt(0), cursor.getInt(1)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills a map keyed by parent list id, whose values must already be empty lists, with each
     * child section and its places. An empty map issues no query.
     */
    public final void loadSectionsWithPlaces(LongSparseArray longSparseArray) {
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Too many keys for one statement: fetch in chunks instead
        if (longSparseArray.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(longSparseArray, true, map -> { loadSectionsWithPlaces(map); return Unit.INSTANCE; });
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`parentId`,`name` FROM `CuratedSections` WHERE `parentId` IN (");
        int count = longSparseArray.size();
        StringUtil.appendPlaceholders(builder, count);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count);
        int argIndex = 1;
        for (int position = 0; position < longSparseArray.size(); position++) {
            query.bindLong(argIndex, longSparseArray.keyAt(position));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, true);
        try {
            int parentIdIndex = CursorUtil.getColumnIndex(cursor, "parentId");
            if (parentIdIndex == -1) {
                return;
            }
            // First pass collects the section ids, so their places can be loaded before building the results
            LongSparseArray placesBySection = new LongSparseArray<>();
            // Repeated section ids are kept to one entry, so each section's places are loaded
            // once.
            while (cursor.moveToNext()) {
                long sectionId = cursor.getLong(0);
                if (!placesBySection.containsKey(sectionId)) {
                    placesBySection.put(sectionId, new ArrayList<>());
                }
            }
            // Rewinds to before the first row, so the second pass sees every section again.
            cursor.moveToPosition(-1);
            // This call must come before the second pass, which reads each section's list from
            // this map; that list is the one filled here.
            loadPlacesForSections(placesBySection);
            while (cursor.moveToNext()) {
                ArrayList sections = (ArrayList) longSparseArray.get(cursor.getLong(parentIdIndex));
                if (sections != null) {
                    // The places list is the same object that loadPlacesForSections filled, so a
                    // section with no places gets an empty list rather than null.
                    sections.add(new CuratedSectionWithPlaces(new CuratedSection(cursor.getInt(0), cursor.getInt(1), cursor.getString(2)), (ArrayList) placesBySection.get(cursor.getLong(0))));
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public final Object replaceAll(Continuation<? super Unit> curatedPlacesState) {
        return CuratedDao.DefaultImpls.replaceAll(this, curatedPlacesState);
    }

    @Override
    public final Object replaceLists(CMCuratedList[] cMCuratedListArr, Continuation<? super Unit> curatedPlacesState) {
        // Running the default implementation inside withTransaction makes all of its writes one
        // transaction, so a failure partway leaves the database as it was before the call.
        return RoomDatabaseKt.withTransaction(this.database, (Function1<Continuation<? super Unit>, Object>) c -> CuratedDao.DefaultImpls.replaceLists(this, cMCuratedListArr, c), curatedPlacesState);
    }
}
