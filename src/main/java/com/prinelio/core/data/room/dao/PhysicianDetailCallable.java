/*
 * Loads one physician with its practice locations, actions and media as a FullPhysicianDetail, or
 * null when the query matches no row. The cursor is read twice: a first pass registers each row's
 * id in three LongSparseArrays with empty lists, and the DAO's load methods receive those maps.
 * After a rewind, only the first row is mapped and paired with the lists stored under its id.
 * Everything runs inside one transaction, so the main query and the three related loads read the
 * same state, and the query is released in finally, so each instance serves one call.
 */
package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.physician.FullPhysicianDetail;
import com.prinelio.core.model.db.physician.Physician;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PhysicianDetailCallable implements Callable<FullPhysicianDetail> {
  public final PhysicianDao_Impl dao;
  public final RoomSQLiteQuery query;

  public PhysicianDetailCallable(PhysicianDao_Impl physicianDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.dao = physicianDao_Impl;
    this.query = roomSQLiteQuery;
  }

  @Override
  public FullPhysicianDetail call() throws Exception {
    PhysicianDao_Impl physicianDao_Impl = this.dao;
    RoomDatabase database = physicianDao_Impl.database;
    database.beginTransaction();
    try {
      Cursor cursor = DBUtil.query(database, this.query, true);
      try {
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
        // Keyed by physician id; each id is seeded with an empty list, so a physician with no
        // related rows still gets an empty list rather than null.
        LongSparseArray practiceLocations = new LongSparseArray();
        LongSparseArray actions = new LongSparseArray();
        LongSparseArray media = new LongSparseArray();
        // Collect every physician id first so the related lists can be loaded in bulk
        while (cursor.moveToNext()) {
          long practiceLocationsKey = cursor.getLong(idIndex);
          // The containsKey check keeps the first list if the same id appears on several rows.
          if (!practiceLocations.containsKey(practiceLocationsKey)) {
            practiceLocations.put(practiceLocationsKey, new ArrayList());
          }
          long actionsKey = cursor.getLong(idIndex);
          if (!actions.containsKey(actionsKey)) {
            actions.put(actionsKey, new ArrayList());
          }
          long mediaKey = cursor.getLong(idIndex);
          if (!media.containsKey(mediaKey)) {
            media.put(mediaKey, new ArrayList());
          }
        }
        // Rewinds the cursor to before the first row once ids are collected, so the second read
        // starts at the top.
        cursor.moveToPosition(-1);
        // These calls receive the maps filled by the first pass; the lists later attached to the
        // detail are taken from these same maps.
        physicianDao_Impl.loadPracticeLocations(practiceLocations);
        physicianDao_Impl.loadActions(actions);
        physicianDao_Impl.loadMedia(media);
        FullPhysicianDetail detail;
        // Only the first row is mapped; any further rows are ignored, and an empty result yields
        // null.
        if (cursor.moveToFirst()) {
          int id = cursor.getInt(idIndex);
          String npi = cursor.isNull(npiIndex) ? null : cursor.getString(npiIndex);
          String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
          String defaultName = cursor.isNull(defaultNameIndex) ? null : cursor.getString(defaultNameIndex);
          // First and last name are read without a null check, unlike the other text columns.
          String firstName = cursor.getString(firstNameIndex);
          String middleName = cursor.isNull(middleNameIndex) ? null : cursor.getString(middleNameIndex);
          String lastName = cursor.getString(lastNameIndex);
          String suffix = cursor.isNull(suffixIndex) ? null : cursor.getString(suffixIndex);
          String credentials = cursor.isNull(credentialsIndex) ? null : cursor.getString(credentialsIndex);
          String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
          String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
          String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
          // A NULL column is handed to the converter as null.
          List languages = RoomTypeConverters.stringToDelimitedList(cursor.isNull(languagesIndex) ? null : cursor.getString(languagesIndex));
          // Languages and badges must convert to a non-null list or the call fails with
          // IllegalStateException; specialties and insurance accepted may stay null.
          if (languages == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          }
          List specialties = RoomTypeConverters.stringToDelimitedList(cursor.isNull(specialtiesIndex) ? null : cursor.getString(specialtiesIndex));
          List insuranceAccepted = RoomTypeConverters.stringToDelimitedList(cursor.isNull(insuranceAcceptedIndex) ? null : cursor.getString(insuranceAcceptedIndex));
          List badges = RoomTypeConverters.stringToDelimitedList(cursor.isNull(badgesIndex) ? null : cursor.getString(badgesIndex));
          if (badges == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          }
          Integer virtualCareValue = cursor.isNull(virtualCareIndex) ? null : Integer.valueOf(cursor.getInt(virtualCareIndex));
          Boolean virtualCare;
          if (virtualCareValue == null) {
            virtualCare = null;
          } else {
            // Flags are stored as integers: 0 gives false, any other value such as 1 or 2 gives
            // true, and NULL stays null.
            virtualCare = Boolean.valueOf(virtualCareValue.intValue() != 0);
          }
          Integer acceptingNewPatientsValue = cursor.isNull(acceptingNewPatientsIndex) ? null : Integer.valueOf(cursor.getInt(acceptingNewPatientsIndex));
          Boolean acceptingNewPatients;
          if (acceptingNewPatientsValue == null) {
            acceptingNewPatients = null;
          } else {
            acceptingNewPatients = Boolean.valueOf(acceptingNewPatientsValue.intValue() != 0);
          }
          // Rating and rating count are boxed so NULL stays null rather than 0.
          Float rating = cursor.isNull(ratingIndex) ? null : Float.valueOf(cursor.getFloat(ratingIndex));
          Integer ratingCount = cursor.isNull(ratingCountIndex) ? null : Integer.valueOf(cursor.getInt(ratingCountIndex));
          Physician physician = new Physician(id, npi, title, defaultName, firstName, middleName, lastName, suffix, credentials, imageUrl, description, gender, languages, specialties, insuranceAccepted, badges, virtualCare, acceptingNewPatients, rating, ratingCount);
          // Related lists are looked up with the same id that keyed them in the first pass.
          ArrayList practiceLocationList = (ArrayList) practiceLocations.get(cursor.getLong(idIndex));
          ArrayList actionList = (ArrayList) actions.get(cursor.getLong(idIndex));
          ArrayList mediaList = (ArrayList) media.get(cursor.getLong(idIndex));
          detail = new FullPhysicianDetail(physician, practiceLocationList, actionList, mediaList);
        } else {
          detail = null;
        }
        // Reached only if mapping finished; an exception skips it, so endTransaction rolls back.
        database.setTransactionSuccessful();
        return detail;
      } finally {
        cursor.close();
        this.query.release();
      }
    } finally {
      // Ends the transaction even when opening the cursor throws, because this finally wraps the
      // query too.
      database.endTransaction();
    }
  }
}
