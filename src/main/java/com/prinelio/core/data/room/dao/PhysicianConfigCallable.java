/*
 * Reads one PhysiciansConfig from the query the DAO prepared, mapping named columns onto the
 * constructor and setting the id afterwards. The callable owns the query: it closes the cursor and
 * releases the query in finally, so that query must not be used again once call returns.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.physician.PhysiciansConfig;

import java.util.List;
import java.util.concurrent.Callable;

public final class PhysicianConfigCallable implements Callable<PhysiciansConfig> {
    public final PhysicianDao_Impl dao;
    public final RoomSQLiteQuery query;

    public PhysicianConfigCallable(PhysicianDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final PhysiciansConfig call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Positions are looked up by name, so a query that lacks one of these columns throws
            // here, before any row is read.
            int _cursorIndexOfVirtualCare = CursorUtil.getColumnIndexOrThrow(cursor, "virtualCare");
            int _cursorIndexOfAcceptingNewPatients = CursorUtil.getColumnIndexOrThrow(cursor, "acceptingNewPatients");
            int _cursorIndexOfSpecialties = CursorUtil.getColumnIndexOrThrow(cursor, "specialties");
            int _cursorIndexOfInsurances = CursorUtil.getColumnIndexOrThrow(cursor, "insurances");
            int _cursorIndexOfGenders = CursorUtil.getColumnIndexOrThrow(cursor, "genders");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            PhysiciansConfig _result = null;
            // Only the first row is read; with no rows the method returns null, and any further
            // rows are ignored.
            if (cursor.moveToFirst()) {
                // Flags are stored as integers: 0 reads as false and any other value, such as 1,
                // reads as true.
                boolean _tmpVirtualCare = cursor.getInt(_cursorIndexOfVirtualCare) != 0;
                boolean _tmpAcceptingNewPatients = cursor.getInt(_cursorIndexOfAcceptingNewPatients) != 0;
                // A NULL column is passed on as null to the conversion step; if that step gives
                // back null, IllegalStateException is thrown so the constructor never receives a
                // null list.
                List<String> _tmpSpecialties = RoomTypeConverters.g(cursor.isNull(_cursorIndexOfSpecialties) ? null : cursor.getString(_cursorIndexOfSpecialties));
                if (_tmpSpecialties == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                List<String> _tmpInsurances = RoomTypeConverters.g(cursor.isNull(_cursorIndexOfInsurances) ? null : cursor.getString(_cursorIndexOfInsurances));
                if (_tmpInsurances == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                List<String> _tmpGenders = RoomTypeConverters.g(cursor.isNull(_cursorIndexOfGenders) ? null : cursor.getString(_cursorIndexOfGenders));
                if (_tmpGenders == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                PhysiciansConfig _result2 = new PhysiciansConfig(_tmpVirtualCare, _tmpAcceptingNewPatients, _tmpSpecialties, _tmpInsurances, _tmpGenders);
                // id is not a constructor argument, so it is set on the built object.
                _result2.setId(cursor.getInt(_cursorIndexOfId));
                _result = _result2;
            }
            return _result;
        } finally {
            // Runs whether mapping succeeded or threw, so the cursor is closed and the pooled
            // query returned even after the exceptions above.
            cursor.close();
            this.query.release();
        }
    }
}
