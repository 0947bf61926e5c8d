/*
 * Loads physicians together with their practice locations from one query in two passes over the
 * same cursor, all inside a single transaction. The first pass gathers the distinct physician ids
 * into a LongSparseArray of empty lists. The DAO's loadPracticeLocations is then given that map,
 * and the second pass builds each Physician from its row and pairs it with the list stored under
 * its id. The cursor is closed and the query released before the transaction ends, so an instance
 * serves a single call.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.physician.Physician;
import com.prinelio.core.model.db.physician.PhysicianWithLocations;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PhysicianWithLocationsQueryCallable implements Callable<PhysicianWithLocations[]> {
  public final RoomSQLiteQuery _statement;

  public final PhysicianDao_Impl physicianDao;

  public PhysicianWithLocationsQueryCallable(final PhysicianDao_Impl physicianDao,
      final RoomSQLiteQuery _statement) {
    this.physicianDao = physicianDao;
    this._statement = _statement;
  }

  @Override
  public PhysicianWithLocations[] call() {
    // The transaction keeps the physician rows and the lookup done by loadPracticeLocations
    // reading the same database state; it is marked successful only after every row is mapped.
    physicianDao.database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(physicianDao.database, _statement, true);
      try {
        // Columns are looked up by name, so the query may return them in any order, but a missing
        // one throws before any row is read.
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
        // First pass: collect the physician ids so their locations can be loaded in one go.
        final LongSparseArray _collectionLocations = new LongSparseArray();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // A physician id that appears on more than one row gets one shared list; the check keeps
          // a later row from replacing it.
          if (!_collectionLocations.containsKey(_tmpKey)) {
            _collectionLocations.put(_tmpKey, new ArrayList<>());
          }
        }
        // Rewinding to before the first row is required for the second moveToNext loop to start at
        // row 0 instead of finding the cursor exhausted.
        _cursor.moveToPosition(-1);
        // The map is passed in place; the second pass reads each id's list back from this same
        // map, so whatever the DAO puts in it ends up in the results.
        physicianDao.loadPracticeLocations(_collectionLocations);
        // The array has one slot per cursor row, repeated ids included, and _index advances once
        // per row to fill it in order.
        final PhysicianWithLocations[] _result = new PhysicianWithLocations[_cursor.getCount()];
        int _index = 0;
        while (_cursor.moveToNext()) {
          final Physician _tmpPhysician;
          final int _tmpId;
          // The id is read as int for the Physician but as long for the map key below, matching
          // the long keys stored in the first pass.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpNpi;
          if (_cursor.isNull(_cursorIndexOfNpi)) {
            _tmpNpi = null;
          } else {
            _tmpNpi = _cursor.getString(_cursorIndexOfNpi);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpDefaultName;
          if (_cursor.isNull(_cursorIndexOfDefaultName)) {
            _tmpDefaultName = null;
          } else {
            _tmpDefaultName = _cursor.getString(_cursorIndexOfDefaultName);
          }
          final String _tmpFirstName;
          // First and last name are read with no null check, matching how the insertion adapter
          // binds them as required strings.
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final String _tmpMiddleName;
          if (_cursor.isNull(_cursorIndexOfMiddleName)) {
            _tmpMiddleName = null;
          } else {
            _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
          }
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          final String _tmpSuffix;
          if (_cursor.isNull(_cursorIndexOfSuffix)) {
            _tmpSuffix = null;
          } else {
            _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
          }
          final String _tmpCredentials;
          if (_cursor.isNull(_cursorIndexOfCredentials)) {
            _tmpCredentials = null;
          } else {
            _tmpCredentials = _cursor.getString(_cursorIndexOfCredentials);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpGender;
          if (_cursor.isNull(_cursorIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
          }
          final List<String> _tmpLanguages;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfLanguages)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfLanguages);
          }
          // Languages and badges must convert to a non-null list, and a null from the converter
          // throws IllegalStateException; specialties and insurance accepted below keep whatever
          // the converter returns, null included.
          final List<String> _tmp_1 = RoomTypeConverters.stringToDelimitedList(_tmp);
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          } else {
            _tmpLanguages = _tmp_1;
          }
          final List<String> _tmpSpecialties;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSpecialties)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSpecialties);
          }
          _tmpSpecialties = RoomTypeConverters.stringToDelimitedList(_tmp_2);
          final List<String> _tmpInsuranceAccepted;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfInsuranceAccepted)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfInsuranceAccepted);
          }
          _tmpInsuranceAccepted = RoomTypeConverters.stringToDelimitedList(_tmp_3);
          final List<String> _tmpBadges;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfBadges)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfBadges);
          }
          final List<String> _tmp_5 = RoomTypeConverters.stringToDelimitedList(_tmp_4);
          if (_tmp_5 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          } else {
            _tmpBadges = _tmp_5;
          }
          final Boolean _tmpVirtualCare;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfVirtualCare)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfVirtualCare);
          }
          if (_tmp_6 == null) {
            _tmpVirtualCare = null;
          } else {
            // Any nonzero integer counts as true, so 1 and 2 both give true, 0 gives false and a
            // NULL column gives null.
            _tmpVirtualCare = _tmp_6 != 0;
          }
          final Boolean _tmpAcceptingNewPatients;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfAcceptingNewPatients)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfAcceptingNewPatients);
          }
          if (_tmp_7 == null) {
            _tmpAcceptingNewPatients = null;
          } else {
            _tmpAcceptingNewPatients = _tmp_7 != 0;
          }
          final Float _tmpRating;
          if (_cursor.isNull(_cursorIndexOfRating)) {
            _tmpRating = null;
          } else {
            // The rating column is written as a double by the insertion adapter but read back here
            // as a float.
            _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
          }
          final Integer _tmpRatingCount;
          if (_cursor.isNull(_cursorIndexOfRatingCount)) {
            _tmpRatingCount = null;
          } else {
            _tmpRatingCount = _cursor.getInt(_cursorIndexOfRatingCount);
          }
          _tmpPhysician = new Physician(_tmpId,_tmpNpi,_tmpTitle,_tmpDefaultName,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpSuffix,_tmpCredentials,_tmpImageUrl,_tmpDescription,_tmpGender,_tmpLanguages,_tmpSpecialties,_tmpInsuranceAccepted,_tmpBadges,_tmpVirtualCare,_tmpAcceptingNewPatients,_tmpRating,_tmpRatingCount);
          final ArrayList _tmpLocationsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          // The list is the one created for this id in the first pass, so repeated rows for the
          // same physician receive the same list object.
          _tmpLocationsCollection = (ArrayList) _collectionLocations.get(_tmpKey_1);
          _result[_index] = new PhysicianWithLocations(_tmpPhysician,_tmpLocationsCollection);
          _index++;
        }
        // Commits only when every row mapped; an exception skips this and endTransaction in the
        // outer finally rolls back.
        physicianDao.database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Releasing the query returns it to Room's pool, so this callable's statement cannot be
        // executed again after call finishes.
        _statement.release();
      }
    } finally {
      physicianDao.database.endTransaction();
    }
  }
}
