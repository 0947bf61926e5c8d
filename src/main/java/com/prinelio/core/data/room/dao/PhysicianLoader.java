/*
 * Runs a prepared Room query and turns the first result row, if there is one, into a Physician,
 * returning null when the query yields no rows. Column positions are looked up by name first, then
 * each column is read with its own null handling: optional text stays null, list columns go
 * through RoomTypeConverters.toStringList, and integer flags become Booleans. The cursor is closed
 * and the query released when the call ends, whether it returns or throws.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.physician.Physician;

import java.util.List;
import java.util.concurrent.Callable;

public final class PhysicianLoader implements Callable<Physician> {
    public final PhysicianDao_Impl dao;

    public final RoomSQLiteQuery query;

    public PhysicianLoader( PhysicianDao_Impl physicianDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = physicianDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Physician call() {
        Boolean bl;
        Boolean bl2;
        // No transaction is opened here; this single query is the only read made.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // getColumnIndexOrThrow throws if the result lacks a named column, so the query must
            // select every one of these columns; their order in the SELECT does not matter.
            int n = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "npi");
            int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "defaultName");
            int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int n6 = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
            int n7 = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int n8 = CursorUtil.getColumnIndexOrThrow(cursor, "suffix");
            int n9 = CursorUtil.getColumnIndexOrThrow(cursor, "credentials");
            int n10 = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int n11 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int n12 = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int n13 = CursorUtil.getColumnIndexOrThrow(cursor, "languages");
            int n14 = CursorUtil.getColumnIndexOrThrow(cursor, "specialties");
            int n15 = CursorUtil.getColumnIndexOrThrow(cursor, "insuranceAccepted");
            int n16 = CursorUtil.getColumnIndexOrThrow(cursor, "badges");
            int n17 = CursorUtil.getColumnIndexOrThrow(cursor, "virtualCare");
            int n18 = CursorUtil.getColumnIndexOrThrow(cursor, "acceptingNewPatients");
            int n19 = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int n20 = CursorUtil.getColumnIndexOrThrow(cursor, "ratingCount");
            Physician physician = null;
            // Only the first row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
                int n22 = cursor.getInt(n);
                String npi = cursor.isNull(n2) ? null : cursor.getString(n2);
                String string = cursor.isNull(n3) ? null : cursor.getString(n3);
                String string2 = cursor.isNull(n4) ? null : cursor.getString(n4);
                // firstName and lastName are read without an isNull check, unlike the optional
                // text columns around them.
                String string3 = cursor.getString(n5);
                String string4 = cursor.isNull(n6) ? null : cursor.getString(n6);
                String string5 = cursor.getString(n7);
                String string6 = cursor.isNull(n8) ? null : cursor.getString(n8);
                String string7 = cursor.isNull(n9) ? null : cursor.getString(n9);
                String string8 = cursor.isNull(n10) ? null : cursor.getString(n10);
                String string9 = cursor.isNull(n11) ? null : cursor.getString(n11);
                String string10 = cursor.isNull(n12) ? null : cursor.getString(n12);
                // toStringList receives null for an SQL NULL cell; if it returns null for
                // languages, the call throws IllegalStateException instead of building a
                // Physician.
                List<String> list = RoomTypeConverters.toStringList(cursor.isNull(n13) ? null : cursor.getString(n13));
                if (list != null) {
                    // specialties and insuranceAccepted are passed on even when the converter
                    // returns null; only languages and badges must be non-null.
                    List<String> list2 = RoomTypeConverters.toStringList(cursor.isNull(n14) ? null : cursor.getString(n14));
                    List<String> list3 = RoomTypeConverters.toStringList(cursor.isNull(n15) ? null : cursor.getString(n15));
                    List<String> list4 = RoomTypeConverters.toStringList(cursor.isNull(n16) ? null : cursor.getString(n16));
                    if (list4 != null) {
                        // Flags are stored as integers: NULL maps to null, 0 to false, and any
                        // other value, such as 1 or 2, to true.
                        Integer n23 = cursor.isNull(n17) ? null : Integer.valueOf(cursor.getInt(n17));
                        if (n23 == null) {
                            bl = null;
                        } else {
                            boolean bl3 = n23 != 0;
                            bl = bl3;
                        }
                        Integer n24 = cursor.isNull(n18) ? null : Integer.valueOf(cursor.getInt(n18));
                        if (n24 == null) {
                            bl2 = null;
                        } else {
                            boolean bl4 = n24 != 0;
                            bl2 = bl4;
                        }
                        // rating and ratingCount stay null when their cells are NULL rather than
                        // defaulting to 0.
                        Float f = cursor.isNull(n19) ? null : Float.valueOf(cursor.getFloat(n19));
                        Integer ratingCount = null;
                        if (!cursor.isNull(n20)) {
                            ratingCount = cursor.getInt(n20);
                        }
                        physician = new Physician(n22, npi, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, list, list2, list3, list4, bl, bl2, f, ratingCount);
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
            }
            return physician;
        }
        finally {
            // Closing the cursor and releasing the query happen on every exit, including the
            // IllegalStateException paths above; release() hands the query back to Room, so it is
            // not read again after this call.
            cursor.close();
            this.query.release();
        }
    }
}
