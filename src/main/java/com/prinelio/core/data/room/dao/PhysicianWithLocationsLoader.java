/*
 * Loads the first physician from a prepared Room query together with its practice locations, all
 * inside one database transaction. A first pass over the cursor collects the distinct physician
 * ids, each keyed to an empty list in a LongSparseArray, and hands that map to the DAO's
 * loadPracticeLocations. The cursor is then rewound and only its first row is mapped to a
 * Physician, which is paired with the list stored under its id. The transaction is marked
 * successful whether or not a row was found, and the cursor, query and transaction are closed in
 * finally blocks.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.physician.Physician;
import com.prinelio.core.model.db.physician.PhysicianWithLocations;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PhysicianWithLocationsLoader implements Callable<PhysicianWithLocations> {
    public final PhysicianDao_Impl dao;

    public final RoomSQLiteQuery query;

    public PhysicianWithLocationsLoader( PhysicianDao_Impl physicianDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = physicianDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final PhysicianWithLocations call() {
        RoomDatabase roomDatabase = this.dao.database;
        // Opening the transaction before the query keeps the physician read and the location load
        // inside the same transaction; endTransaction in the outer finally closes it on every
        // path.
        roomDatabase.beginTransaction();
        try {
            Cursor cursor2 = DBUtil.query(roomDatabase, this.query, true);
            try {
                // Each lookup throws if the result set lacks that column name.
                int n2 = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                int n3 = CursorUtil.getColumnIndexOrThrow(cursor2, "npi");
                int n4 = CursorUtil.getColumnIndexOrThrow(cursor2, "title");
                int n5 = CursorUtil.getColumnIndexOrThrow(cursor2, "defaultName");
                int n6 = CursorUtil.getColumnIndexOrThrow(cursor2, "firstName");
                int n7 = CursorUtil.getColumnIndexOrThrow(cursor2, "middleName");
                int n8 = CursorUtil.getColumnIndexOrThrow(cursor2, "lastName");
                int n9 = CursorUtil.getColumnIndexOrThrow(cursor2, "suffix");
                int n10 = CursorUtil.getColumnIndexOrThrow(cursor2, "credentials");
                int n11 = CursorUtil.getColumnIndexOrThrow(cursor2, "imageUrl");
                int n12 = CursorUtil.getColumnIndexOrThrow(cursor2, "description");
                int n13 = CursorUtil.getColumnIndexOrThrow(cursor2, "gender");
                int n14 = CursorUtil.getColumnIndexOrThrow(cursor2, "languages");
                int n15 = CursorUtil.getColumnIndexOrThrow(cursor2, "specialties");
                int n16 = CursorUtil.getColumnIndexOrThrow(cursor2, "insuranceAccepted");
                int n17 = CursorUtil.getColumnIndexOrThrow(cursor2, "badges");
                int n18 = CursorUtil.getColumnIndexOrThrow(cursor2, "virtualCare");
                int n19 = CursorUtil.getColumnIndexOrThrow(cursor2, "acceptingNewPatients");
                int n20 = CursorUtil.getColumnIndexOrThrow(cursor2, "rating");
                int n21 = CursorUtil.getColumnIndexOrThrow(cursor2, "ratingCount");
                PhysicianWithLocations physicianWithLocations;
                // One empty location list per physician id, filled in by the DAO in a single pass.
                LongSparseArray<ArrayList> longSparseArray = new LongSparseArray<ArrayList>();
                // The key pass visits every row, not just the first; containsKey skips repeats, so
                // rows with ids 7, 7 and 9 leave two keys, 7 and 9.
                while (cursor2.moveToNext()) {
                    long l = cursor2.getLong(n2);
                    if (longSparseArray.containsKey(l)) continue;
                    longSparseArray.put(l, new ArrayList());
                }
                // Rewinds to before the first row; the mapping below starts again with
                // moveToFirst.
                cursor2.moveToPosition(-1);
                // loadPracticeLocations must run before mapping, because the list read later comes
                // from this same map.
                this.dao.loadPracticeLocations(longSparseArray);
                // An empty result skips mapping and returns null, and the transaction is still
                // marked successful.
                if (cursor2.moveToFirst()) {
                    int n = cursor2.getInt(n2);
                    String npi = cursor2.isNull(n3) ? null : cursor2.getString(n3);
                    String title = cursor2.isNull(n4) ? null : cursor2.getString(n4);
                    String defaultName = cursor2.isNull(n5) ? null : cursor2.getString(n5);
                    String string = cursor2.getString(n6);
                    String string2 = cursor2.isNull(n7) ? null : cursor2.getString(n7);
                    String string3 = cursor2.getString(n8);
                    String string4 = cursor2.isNull(n9) ? null : cursor2.getString(n9);
                    String string5 = cursor2.isNull(n10) ? null : cursor2.getString(n10);
                    String string6 = cursor2.isNull(n11) ? null : cursor2.getString(n11);
                    String string7 = cursor2.isNull(n12) ? null : cursor2.getString(n12);
                    String string8 = cursor2.isNull(n13) ? null : cursor2.getString(n13);
                    // A null languages or badges list from toStringList throws
                    // IllegalStateException, which skips setTransactionSuccessful, so
                    // endTransaction ends the transaction without committing; specialties and
                    // insuranceAccepted may be null.
                    List<String> list = RoomTypeConverters.toStringList(cursor2.isNull(n14) ? null : cursor2.getString(n14));
                    if (list != null) {
                        List<String> list2 = RoomTypeConverters.toStringList(cursor2.isNull(n15) ? null : cursor2.getString(n15));
                        List<String> list3 = RoomTypeConverters.toStringList(cursor2.isNull(n16) ? null : cursor2.getString(n16));
                        List<String> list4 = RoomTypeConverters.toStringList(cursor2.isNull(n17) ? null : cursor2.getString(n17));
                        if (list4 != null) {
                            Integer virtualCare = cursor2.isNull(n18) ? null : Integer.valueOf(cursor2.getInt(n18));
                            // Integer flag columns become Booleans: NULL gives null, 0 gives
                            // false, and any other value gives true.
                            Boolean bl = virtualCare == null ? null : Boolean.valueOf(virtualCare != 0);
                            Integer n22 = cursor2.isNull(n19) ? null : Integer.valueOf(cursor2.getInt(n19));
                            Boolean bl2 = n22 == null ? null : Boolean.valueOf(n22 != 0);
                            Float f = cursor2.isNull(n20) ? null : Float.valueOf(cursor2.getFloat(n20));
                            Integer ratingCount = cursor2.isNull(n21) ? null : Integer.valueOf(cursor2.getInt(n21));
                            Physician physician = new Physician(n, npi, title, defaultName, string, string2, string3, string4, string5, string6, string7, string8, list, list2, list3, list4, bl, bl2, f, ratingCount);
                            // The id is read again as a long to find its list; because the key
                            // pass put a list under every id it saw, this lookup finds the one
                            // created for this row's id.
                            ArrayList locations = (ArrayList) longSparseArray.get(cursor2.getLong(n2));
                            physicianWithLocations = new PhysicianWithLocations(physician, locations);
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                } else {
                    physicianWithLocations = null;
                }
                // Reached only after mapping succeeded or found no row; an exception above leaves
                // the transaction unmarked.
                roomDatabase.setTransactionSuccessful();
                return physicianWithLocations;
            }
            finally {
                // The cursor is closed and the query released before the outer finally ends the
                // transaction.
                cursor2.close();
                this.query.release();
            }
        }
        finally {
            roomDatabase.endTransaction();
        }
    }
}
