/*
 * Turns the first row of a physician query into a Physician, or returns null when the query
 * matches nothing. call looks up every column's index by name and reads each value, with a null
 * check where the model allows null. It converts list columns from their stored strings and
 * integer flags to Booleans. It then closes the cursor and releases the query whatever happens.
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

public final class PhysicianQueryCallable implements Callable {
    public final PhysicianDao_Impl dao;
    /**
     * This callable owns the query: call releases it in its finally block, so it must not be used
     * again after call.
     */
    public final RoomSQLiteQuery query;

    public PhysicianQueryCallable(PhysicianDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Physician physician;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Each lookup throws if the result set lacks that column, so a query that selects
            // fewer columns fails here before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int npiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "npi");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int defaultNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultName");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int middleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int suffixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suffix");
            int credentialsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credentials");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int languagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "languages");
            int specialtiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "specialties");
            int insuranceAcceptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "insuranceAccepted");
            int badgesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "badges");
            int virtualCareIndex = CursorUtil.getColumnIndexOrThrow(cursor, "virtualCare");
            int acceptingNewPatientsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acceptingNewPatients");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int ratingCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ratingCount");
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                String npi = cursor.isNull(npiIndex) ? null : cursor.getString(npiIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String defaultName = cursor.isNull(defaultNameIndex) ? null : cursor.getString(defaultNameIndex);
                // Unlike most text columns, firstName and lastName are read without an isNull
                // check.
                String firstName = cursor.getString(firstNameIndex);
                String middleName = cursor.isNull(middleNameIndex) ? null : cursor.getString(middleNameIndex);
                String lastName = cursor.getString(lastNameIndex);
                String suffix = cursor.isNull(suffixIndex) ? null : cursor.getString(suffixIndex);
                String credentials = cursor.isNull(credentialsIndex) ? null : cursor.getString(credentialsIndex);
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                // The type converter turns the stored text into a list, and a NULL column is
                // passed to it as null. For languages and badges, a null result ends the read with
                // IllegalStateException.
                List<String> languages = RoomTypeConverters.stringToList(cursor.isNull(languagesIndex) ? null : cursor.getString(languagesIndex));
                if (languages == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                List<String> specialties = RoomTypeConverters.stringToList(cursor.isNull(specialtiesIndex) ? null : cursor.getString(specialtiesIndex));
                // specialties and insuranceAccepted keep a null result from the converter and pass
                // it on to the Physician.
                List<String> insuranceAccepted = RoomTypeConverters.stringToList(cursor.isNull(insuranceAcceptedIndex) ? null : cursor.getString(insuranceAcceptedIndex));
                List<String> badges = RoomTypeConverters.stringToList(cursor.isNull(badgesIndex) ? null : cursor.getString(badgesIndex));
                if (badges == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                // Flags are stored as integers: NULL stays null, 0 becomes false, and any other
                // value, such as 1, becomes true.
                Boolean virtualCare = cursor.isNull(virtualCareIndex) ? null : Boolean.valueOf(cursor.getInt(virtualCareIndex) != 0);
                Boolean acceptingNewPatients = cursor.isNull(acceptingNewPatientsIndex) ? null : Boolean.valueOf(cursor.getInt(acceptingNewPatientsIndex) != 0);
                // rating and ratingCount are boxed, so a NULL column reaches the model as null
                // instead of 0.
                Float rating = cursor.isNull(ratingIndex) ? null : Float.valueOf(cursor.getFloat(ratingIndex));
                Integer ratingCount = cursor.isNull(ratingCountIndex) ? null : Integer.valueOf(cursor.getInt(ratingCountIndex));
                // Constructor arguments follow the same order as the column lookups above.
                physician = new Physician(id, npi, title, defaultName, firstName, middleName, lastName, suffix, credentials, imageUrl, description, gender, languages, specialties, insuranceAccepted, badges, virtualCare, acceptingNewPatients, rating, ratingCount);
            } else {
                physician = null;
            }
            return physician;
        } finally {
            // Closing the cursor and releasing the query run whether the row was read, missing or
            // failed, so the pooled query is returned after every call.
            cursor.close();
            this.query.release();
        }
    }
}
