package com.prinelio.core.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.brand.Media;
import com.prinelio.core.model.db.physician.FullPhysicianDetail;
import com.prinelio.core.model.db.physician.Physician;
import com.prinelio.core.model.db.physician.PhysicianAction;
import com.prinelio.core.model.db.physician.PhysicianLanguage;
import com.prinelio.core.model.db.physician.PhysicianMedia;
import com.prinelio.core.model.db.physician.PhysicianWithLocations;
import com.prinelio.core.model.db.physician.PhysiciansConfig;
import com.prinelio.core.model.db.physician.PracticeLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import dao.callback.PhysicianDaoCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for physicians and their practice locations, actions, media and languages. Each delete
 * has its own shared statement and each table its own insertion adapter.
 */
public final class PhysicianDao_Impl implements PhysicianDao {
    /**
     * Every query, write and transaction in this DAO runs against this one database.
     */
    public final AppDatabase_Impl database;
    public final RoomTypeConverters roomConverters = new RoomTypeConverters();

    // Insertion adapters, one per table.
    public final PhysicianInsertionAdapter replaceInsertAdapter;
    /**
     * The field names do not match their tables, so go by each type: insertAdapter writes practice
     * locations, bulkInsertAdapter actions, refreshInsertAdapter media.
     */
    public final PhysiciansConfigInsertAdapter configInsertAdapter;
    public final PracticeLocationInsertionAdapter insertAdapter;
    public final PhysicianActionInsertAdapter bulkInsertAdapter;
    public final PhysicianMediaInsertAdapter refreshInsertAdapter;
    public final PhysicianLanguageInsertAdapter languageAdapter;

    // Delete statements, one per table.
    public final DeletePhysiciansConfigStatement configAdapter;
    /**
     * As above, each field holds the delete statement its type names; specialtyAdapter, for
     * example, is the physicians delete.
     */
    public final PhysiciansDeleteStatement specialtyAdapter;
    public final PhysicianMediaDeleteStatement contactAdapter;
    public final PracticeLocationsDeleteStatement ageAdapter;
    public final PhysicianLanguagesDeleteStatement __preparedStmtOfTypeAhead;
    public final DeletePhysicianActionsStatement __preparedStmtOfSite;

    /**
     * Each adapter and statement is built once here and reused on every call.
     */
    public PhysicianDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.replaceInsertAdapter = new PhysicianInsertionAdapter(this, appDatabase_Impl);
        this.configInsertAdapter = new PhysiciansConfigInsertAdapter(this, appDatabase_Impl);
        this.insertAdapter = new PracticeLocationInsertionAdapter(this, appDatabase_Impl);
        this.bulkInsertAdapter = new PhysicianActionInsertAdapter(appDatabase_Impl);
        this.refreshInsertAdapter = new PhysicianMediaInsertAdapter(appDatabase_Impl);
        this.languageAdapter = new PhysicianLanguageInsertAdapter(appDatabase_Impl);
        this.configAdapter = new DeletePhysiciansConfigStatement(appDatabase_Impl);
        this.specialtyAdapter = new PhysiciansDeleteStatement(appDatabase_Impl);
        this.contactAdapter = new PhysicianMediaDeleteStatement(appDatabase_Impl);
        this.ageAdapter = new PracticeLocationsDeleteStatement(appDatabase_Impl);
        this.__preparedStmtOfTypeAhead = new PhysicianLanguagesDeleteStatement(appDatabase_Impl);
        this.__preparedStmtOfSite = new DeletePhysicianActionsStatement(appDatabase_Impl);
    }

    /**
     * Writes pass true, so the callable runs inside a transaction on Room's write path. Each clear
     * empties one table and leaves the rest.
     */
    @Override
    public final Object clearConfig(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PhysicianDeleteAllCallable(this), continuation);
    }

    @Override
    public final Object clearPhysicians(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PhysicianDeleteCallable(this), continuation);
    }

    @Override
    public final Object clearMedia(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PhysicianClearCallable(this), continuation);
    }

    @Override
    public final Object clearLocations(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PhysicianDeleteCallable2(this), continuation);
    }

    @Override
    public final Object clearLanguages(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PhysicianDeleteCallable3(this), continuation);
    }

    @Override
    public final Object clearActions(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PhysicianClearCallable2(this), continuation);
    }

    /**
     * withTransaction makes the clears all-or-nothing: a failure rolls every delete back, which
     * calling the clear methods one by one would not do.
     */
    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // Type 1 runs the interface's clearAll body, here inside one transaction.
        return RoomDatabaseKt.withTransaction(this.database, new PhysicianDaoCallback(this, 1), continuation);
    }

    @Override
    public final Object getAllPhysicians(Continuation<? super List<Physician>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Physicians", 0);
        // Reads run outside a transaction. The cancellation signal lets a cancelled coroutine
        // interrupt the query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<Physician>>() {
            @Override
            public List<Physician> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Presized from the row count, so the list never has to grow.
                    final List<Physician> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_Physician(_cursor));
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released even when a row fails to
                    // convert. Release happens here because the query runs later, on Room's
                    // executor.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getPhysicianDetails(int id, Continuation<? super Physician> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Physicians WHERE id = ?", 1);
        // SQLite parameters are 1-based; the int id is bound as a long.
        _statement.bindLong(1, id);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PhysicianLoader(this, _statement), continuation);
    }

    @Override
    public final Object getPhysiciansIn(List<Integer> ids, Continuation<? super List<Physician>> continuation) {
        // One bound argument per id. An empty list gives "IN ()", which SQLite accepts and which
        // matches no rows.
        final RoomSQLiteQuery _statement = acquireIdsQuery("SELECT * FROM Physicians WHERE id IN (", ids);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<Physician>>() {
            @Override
            public List<Physician> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Each physician appears once even when ids repeats it. With no ORDER BY,
                    // results need not follow the order of ids.
                    final List<Physician> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_Physician(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getByNpi(String npi, Continuation<? super Physician> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Physicians WHERE npi = ?", 1);
        _statement.bindString(1, npi);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PhysicianQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getPhysicianIdByNpi(String npi, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM Physicians WHERE npi = ?", 1);
        _statement.bindString(1, npi);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PhysicianIdQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object findPhysiciansWithLocations(List<Integer> ids, Continuation<? super PhysicianWithLocations[]> continuation) {
        final RoomSQLiteQuery _statement = acquireIdsQuery("SELECT * FROM Physicians WHERE id IN (", ids);
        // Relation reads pass true so the physicians and the rows loaded for them come from one
        // consistent snapshot.
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new PhysicianWithLocationsQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object findPhysicianWithLocations(int id, Continuation<? super PhysicianWithLocations> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Physicians WHERE id = ?", 1);
        _statement.bindLong(1, id);
        // Runs in a transaction for the same reason as findPhysiciansWithLocations.
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new PhysicianWithLocationsLoader(this, _statement), continuation);
    }

    @Override
    public final Object getFullPhysicianDetail(int id, Continuation<? super FullPhysicianDetail> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Physicians WHERE id = ?", 1);
        _statement.bindLong(1, id);
        // Runs in a transaction so the physician and every related table are read together.
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new PhysicianDetailCallable(this, _statement), continuation);
    }

    @Override
    public final Object findRankedIds(Continuation<? super List<Integer>> continuation) {
        // Rated physicians come first, highest rating first; unrated ones go last, and ties are
        // broken by ascending id. For example, ratings 1:4.5, 2:null, 3:4.5, 4:5.0 give 4, 1, 3,
        // 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM Physicians ORDER BY rating IS NULL, rating DESC, id", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<Integer> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Column 0 is the only selected column, id.
                        _result.add(_cursor.getInt(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertConfig(PhysiciansConfig config, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PhysiciansConfigInsertCallable(this, config), continuation);
    }

    @Override
    public final Object insertAll(List<Physician> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PhysicianReplaceInsertTask(this, items), continuation);
    }

    @Override
    public final Object insertActions(List<PhysicianAction> actions, Continuation<? super Unit> continuation) {
        // The actions are copied into a new ArrayList when this method is called, before the task
        // runs.
        return CoroutinesRoom.execute(this.database, true, new PhysicianBulkInsertTask(this, new ArrayList(actions)), continuation);
    }

    @Override
    public final Object insertLanguages(List<PhysicianLanguage> languages, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PhysicianListInsertCallable(this, languages), continuation);
    }

    @Override
    public final Object insertMedia(List<PhysicianMedia> media, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PhysicianRefreshInsertTask(this, media), continuation);
    }

    @Override
    public final Object insertLocations(List<PracticeLocation> locations, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new PhysicianInsertTask(this, locations), continuation);
    }

    @Override
    public final Object getPhysiciansConfig(Continuation<? super PhysiciansConfig> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PhysiciansConfig LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PhysicianConfigCallable(this, _statement), continuation);
    }

    @Override
    public final Object getPrimaryLocation(int id, Continuation<? super PracticeLocation> continuation) {
        // The primary location comes first; a physician without one gets its first location.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PracticeLocations WHERE physicianId = ? ORDER BY isPrimary DESC, id LIMIT 1", 1);
        _statement.bindLong(1, id);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<PracticeLocation>() {
            @Override
            public PracticeLocation call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Returns null when the physician has no stored locations.
                    return _cursor.moveToFirst() ? __entityCursorConverter_PracticeLocation(_cursor) : null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getLanguages(Continuation<? super PhysicianLanguage[]> continuation) {
        // Ordered by SQLite's default binary collation, which is case-sensitive: "Zulu" sorts
        // before "arabic".
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PhysicianLanguages ORDER BY label", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PhysicianLanguagesCallable(this, _statement), continuation);
    }

    @Override
    public final Object countLanguages(Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM PhysicianLanguages", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PhysicianCountCallable(this, _statement), continuation);
    }

    @Override
    public final Object getPrimaryPhone(int id, Continuation<? super PhysicianMedia> continuation) {
        // Media rows carry no kind, so the physician's first stored media is returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PhysicianMedia WHERE physicianId = ? ORDER BY id LIMIT 1", 1);
        _statement.bindLong(1, id);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<PhysicianMedia>() {
            @Override
            public PhysicianMedia call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Returns null when the physician has no media.
                    return _cursor.moveToFirst() ? __entityCursorConverter_PhysicianMedia(_cursor) : null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getPrimaryAction(int id, Continuation<? super PhysicianAction> continuation) {
        // Matches only a type of exactly 'url'. With no ORDER BY, which of several such actions
        // comes back is not fixed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PhysicianActions WHERE physicianId = ? AND type = 'url' LIMIT 1", 1);
        _statement.bindLong(1, id);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PhysicianActionQuery(this, _statement), continuation);
    }

    /**
     * Fills each physician id's list with its practice locations. More keys than one statement may
     * bind are fetched in chunks.
     */
    public final void loadPracticeLocations(LongSparseArray _map) {
        // Precondition: the caller puts an empty ArrayList under each physician id. An empty map
        // means there is nothing to fill and no query is run.
        if (_map.isEmpty()) {
            return;
        }
        // 999 is SQLite's default limit on bound parameters in one statement. Larger maps are
        // split into chunks of at most 999, each handed to the callback; true marks the values as
        // lists. For example, 2,500 ids become chunks of 999, 999 and 502.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, new PhysicianDaoCallback(this, 3));
            return;
        }
        final Cursor _cursor = DBUtil.query(this.database, acquireKeysQuery("SELECT * FROM `PracticeLocations` WHERE `physicianId` IN (", _map), false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "physicianId");
            // -1 means the result has no physicianId column; the method returns and every list
            // stays empty.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final ArrayList _tmpRelation = (ArrayList) _map.get(_cursor.getLong(_itemKeyIndex));
                // Rows whose key has no list in the map are skipped.
                if (_tmpRelation != null) {
                    _tmpRelation.add(__entityCursorConverter_PracticeLocation(_cursor));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each physician id's list with its actions.
     */
    public final void loadActions(LongSparseArray _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Same chunking as loadPracticeLocations, at the same 999-key limit.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, new PhysicianDaoCallback(this, 0));
            return;
        }
        final Cursor _cursor = DBUtil.query(this.database, acquireKeysQuery("SELECT * FROM `PhysicianActions` WHERE `physicianId` IN (", _map), false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "physicianId");
            // Without a key column, nothing is filled.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Unlike the key lookup, a missing data column throws IllegalArgumentException instead
            // of returning -1.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfShortLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "shortLabel");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfIconImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageUrl");
            final int _cursorIndexOfIconTintColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconTintColor");
            final int _cursorIndexOfVisibilityRule = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRule");
            while (_cursor.moveToNext()) {
                final ArrayList _tmpRelation = (ArrayList) _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    // label and url are read without a null check; the other nullable columns map
                    // to null.
                    final ActionLink _tmpActionLink = new ActionLink(_cursor.getString(_cursorIndexOfLabel),
                            _cursor.isNull(_cursorIndexOfShortLabel) ? null : _cursor.getString(_cursorIndexOfShortLabel),
                            _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType),
                            _cursor.getString(_cursorIndexOfUrl),
                            _cursor.isNull(_cursorIndexOfIconImageUrl) ? null : _cursor.getString(_cursorIndexOfIconImageUrl),
                            _cursor.isNull(_cursorIndexOfIconTintColor) ? null : _cursor.getInt(_cursorIndexOfIconTintColor),
                            _cursor.isNull(_cursorIndexOfVisibilityRule) ? null : _cursor.getString(_cursorIndexOfVisibilityRule));
                    // The physician id comes from the key column, read here as an int.
                    final PhysicianAction _item = new PhysicianAction(_cursor.getInt(_itemKeyIndex), _tmpActionLink);
                    // The row id is not a constructor argument, so it is set after construction.
                    _item.setId(_cursor.getInt(_cursorIndexOfId));
                    _tmpRelation.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each physician id's list with its media.
     */
    public final void loadMedia(LongSparseArray _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Same chunking as loadPracticeLocations, at the same 999-key limit.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, new PhysicianDaoCallback(this, 2));
            return;
        }
        final Cursor _cursor = DBUtil.query(this.database, acquireKeysQuery("SELECT * FROM `PhysicianMedia` WHERE `physicianId` IN (", _map), false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "physicianId");
            // Without a key column, nothing is filled.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final ArrayList _tmpRelation = (ArrayList) _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    _tmpRelation.add(__entityCursorConverter_PhysicianMedia(_cursor));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Builds "prefix?,?,...)" for the given ids, one bound argument per id.
     */
    private static RoomSQLiteQuery acquireIdsQuery(String prefix, List<Integer> ids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(prefix);
        // For example, ids [3, 7] give "prefix?,?)" with 3 bound at index 1 and 7 at index 2.
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        int _argIndex = 1;
        for (Integer _item : ids) {
            if (_item == null) {
                // A null id is bound as NULL. In SQLite, NULL never equals anything inside IN, so
                // it matches no row.
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        return _statement;
    }

    /**
     * Builds the same "prefix?,?,...)" form, with one placeholder per map key, bound in key order.
     */
    private static RoomSQLiteQuery acquireKeysQuery(String prefix, LongSparseArray _map) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(prefix);
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            // keyAt walks the keys in ascending order, and bind indexes start at 1.
            _statement.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        return _statement;
    }

    /**
     * Converts the cursor's current row. Columns are found by name, so their order in SELECT *
     * does not matter, but a missing column throws.
     */
    private static Physician __entityCursorConverter_Physician(Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfNpi = CursorUtil.getColumnIndexOrThrow(_cursor, "npi");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultName");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
        final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
        final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
        final int _cursorIndexOfCredentials = CursorUtil.getColumnIndexOrThrow(_cursor, "credentials");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
        final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
        final int _cursorIndexOfSpecialties = CursorUtil.getColumnIndexOrThrow(_cursor, "specialties");
        final int _cursorIndexOfInsuranceAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceAccepted");
        final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
        final int _cursorIndexOfVirtualCare = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualCare");
        final int _cursorIndexOfAcceptingNewPatients = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptingNewPatients");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingCount");
        // languages and badges must convert to a list: a null result throws IllegalStateException.
        // specialties and insuranceAccepted may stay null.
        final List<String> _tmpLanguages = RoomTypeConverters.stringToDelimitedList(_cursor.isNull(_cursorIndexOfLanguages) ? null : _cursor.getString(_cursorIndexOfLanguages));
        if (_tmpLanguages == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
        }
        final List<String> _tmpBadges = RoomTypeConverters.stringToDelimitedList(_cursor.isNull(_cursorIndexOfBadges) ? null : _cursor.getString(_cursorIndexOfBadges));
        if (_tmpBadges == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
        }
        // firstName and lastName are read without a null check. Booleans are stored as integers:
        // nonzero is true, and NULL stays null.
        return new Physician(_cursor.getInt(_cursorIndexOfId),
                _cursor.isNull(_cursorIndexOfNpi) ? null : _cursor.getString(_cursorIndexOfNpi),
                _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                _cursor.isNull(_cursorIndexOfDefaultName) ? null : _cursor.getString(_cursorIndexOfDefaultName),
                _cursor.getString(_cursorIndexOfFirstName),
                _cursor.isNull(_cursorIndexOfMiddleName) ? null : _cursor.getString(_cursorIndexOfMiddleName),
                _cursor.getString(_cursorIndexOfLastName),
                _cursor.isNull(_cursorIndexOfSuffix) ? null : _cursor.getString(_cursorIndexOfSuffix),
                _cursor.isNull(_cursorIndexOfCredentials) ? null : _cursor.getString(_cursorIndexOfCredentials),
                _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl),
                _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
                _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender),
                _tmpLanguages,
                RoomTypeConverters.stringToDelimitedList(_cursor.isNull(_cursorIndexOfSpecialties) ? null : _cursor.getString(_cursorIndexOfSpecialties)),
                RoomTypeConverters.stringToDelimitedList(_cursor.isNull(_cursorIndexOfInsuranceAccepted) ? null : _cursor.getString(_cursorIndexOfInsuranceAccepted)),
                _tmpBadges,
                _cursor.isNull(_cursorIndexOfVirtualCare) ? null : _cursor.getInt(_cursorIndexOfVirtualCare) != 0,
                _cursor.isNull(_cursorIndexOfAcceptingNewPatients) ? null : _cursor.getInt(_cursorIndexOfAcceptingNewPatients) != 0,
                _cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getFloat(_cursorIndexOfRating),
                _cursor.isNull(_cursorIndexOfRatingCount) ? null : _cursor.getInt(_cursorIndexOfRatingCount));
    }

    /**
     * Converts the current row of PracticeLocations; found by name as in the physician converter.
     */
    private static PracticeLocation __entityCursorConverter_PracticeLocation(Cursor _cursor) {
        final int _cursorIndexOfPhysicianId = CursorUtil.getColumnIndexOrThrow(_cursor, "physicianId");
        final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimary");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedAddress");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
        final int _cursorIndexOfDisplayCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCoordinates");
        final int _cursorIndexOfDestinationCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationCoordinates");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        // Both coordinates are stored as strings and are required; if either converts to null,
        // IllegalStateException is thrown.
        final com.google.android.gms.maps.model.LatLng _tmpDisplayCoordinates = RoomTypeConverters.stringToLatLng(_cursor.getString(_cursorIndexOfDisplayCoordinates));
        final com.google.android.gms.maps.model.LatLng _tmpDestinationCoordinates = RoomTypeConverters.stringToLatLng(_cursor.getString(_cursorIndexOfDestinationCoordinates));
        if (_tmpDisplayCoordinates == null || _tmpDestinationCoordinates == null) {
            throw new IllegalStateException("Expected NON-NULL 'com.google.android.gms.maps.model.LatLng', but it was NULL.");
        }
        final PracticeLocation _item = new PracticeLocation(_cursor.getInt(_cursorIndexOfPhysicianId),
                _cursor.getInt(_cursorIndexOfIsPrimary) != 0,
                _cursor.getString(_cursorIndexOfName),
                _cursor.getString(_cursorIndexOfFormattedAddress),
                _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone),
                _cursor.isNull(_cursorIndexOfPlaceId) ? null : _cursor.getInt(_cursorIndexOfPlaceId),
                _tmpDisplayCoordinates,
                _tmpDestinationCoordinates);
        // The row id is not a constructor argument, so it is set after construction.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        return _item;
    }

    private static PhysicianMedia __entityCursorConverter_PhysicianMedia(Cursor _cursor) {
        final int _cursorIndexOfPhysicianId = CursorUtil.getColumnIndexOrThrow(_cursor, "physicianId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
        // imageUrl is required and videoUrl may be null; both go into one Media.
        final PhysicianMedia _item = new PhysicianMedia(_cursor.getInt(_cursorIndexOfPhysicianId),
                new Media(_cursor.getString(_cursorIndexOfImageUrl), _cursor.isNull(_cursorIndexOfVideoUrl) ? null : _cursor.getString(_cursorIndexOfVideoUrl)));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        return _item;
    }
}
