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
    public final RoomSQLiteQuery query;

    public PhysicianQueryCallable(PhysicianDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    /**
     * Returns the first matching Physician, or null if there are no rows. Any further rows are
     * ignored.
     */
    @Override
    public final Object call() {
        Physician physician;
        Cursor cursor = DBUtil.b(this.dao.__db, this.query, false);
        try {
            int idIndex = CursorUtil.b(cursor, "id");
            int npiIndex = CursorUtil.b(cursor, "npi");
            int titleIndex = CursorUtil.b(cursor, "title");
            int defaultNameIndex = CursorUtil.b(cursor, "defaultName");
            int firstNameIndex = CursorUtil.b(cursor, "firstName");
            int middleNameIndex = CursorUtil.b(cursor, "middleName");
            int lastNameIndex = CursorUtil.b(cursor, "lastName");
            int suffixIndex = CursorUtil.b(cursor, "suffix");
            int credentialsIndex = CursorUtil.b(cursor, "credentials");
            int imageUrlIndex = CursorUtil.b(cursor, "imageUrl");
            int descriptionIndex = CursorUtil.b(cursor, "description");
            int genderIndex = CursorUtil.b(cursor, "gender");
            int languagesIndex = CursorUtil.b(cursor, "languages");
            int specialtiesIndex = CursorUtil.b(cursor, "specialties");
            int insuranceAcceptedIndex = CursorUtil.b(cursor, "insuranceAccepted");
            int badgesIndex = CursorUtil.b(cursor, "badges");
            int virtualCareIndex = CursorUtil.b(cursor, "virtualCare");
            int acceptingNewPatientsIndex = CursorUtil.b(cursor, "acceptingNewPatients");
            int ratingIndex = CursorUtil.b(cursor, "rating");
            int ratingCountIndex = CursorUtil.b(cursor, "ratingCount");
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                String npi = cursor.isNull(npiIndex) ? null : cursor.getString(npiIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String defaultName = cursor.isNull(defaultNameIndex) ? null : cursor.getString(defaultNameIndex);
                String firstName = cursor.getString(firstNameIndex);
                String middleName = cursor.isNull(middleNameIndex) ? null : cursor.getString(middleNameIndex);
                String lastName = cursor.getString(lastNameIndex);
                String suffix = cursor.isNull(suffixIndex) ? null : cursor.getString(suffixIndex);
                String credentials = cursor.isNull(credentialsIndex) ? null : cursor.getString(credentialsIndex);
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                List<String> languages = RoomTypeConverters.stringToList(cursor.isNull(languagesIndex) ? null : cursor.getString(languagesIndex));
                // languages and badges must not be null after conversion. A NULL column, or one
                // the converter maps to null, throws instead of building a partial Physician.
                if (languages == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                List<String> specialties = RoomTypeConverters.stringToList(cursor.isNull(specialtiesIndex) ? null : cursor.getString(specialtiesIndex));
                // specialties and insuranceAccepted may stay null.
                List<String> insuranceAccepted = RoomTypeConverters.stringToList(cursor.isNull(insuranceAcceptedIndex) ? null : cursor.getString(insuranceAcceptedIndex));
                List<String> badges = RoomTypeConverters.stringToList(cursor.isNull(badgesIndex) ? null : cursor.getString(badgesIndex));
                if (badges == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                // Booleans are stored as integers, and any non-zero value reads as true. SQL NULL
                // stays null.
                Boolean virtualCare = cursor.isNull(virtualCareIndex) ? null : Boolean.valueOf(cursor.getInt(virtualCareIndex) != 0);
                Boolean acceptingNewPatients = cursor.isNull(acceptingNewPatientsIndex) ? null : Boolean.valueOf(cursor.getInt(acceptingNewPatientsIndex) != 0);
                Float rating = cursor.isNull(ratingIndex) ? null : Float.valueOf(cursor.getFloat(ratingIndex));
                Integer ratingCount = cursor.isNull(ratingCountIndex) ? null : Integer.valueOf(cursor.getInt(ratingCountIndex));
                physician = new Physician(id, npi, title, defaultName, firstName, middleName, lastName, suffix, credentials, imageUrl, description, gender, languages, specialties, insuranceAccepted, badges, virtualCare, acceptingNewPatients, rating, ratingCount);
            } else {
                physician = null;
            }
            return physician;
        } finally {
            // Releasing the query after closing the cursor returns its bind arguments. The query
            // must not be reused after this call.
            cursor.close();
            this.query.e();
        }
    }
}
