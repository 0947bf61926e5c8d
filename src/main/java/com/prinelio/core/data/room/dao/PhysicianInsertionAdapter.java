/*
 * Tells Room how to write a Physician as one row of the Physicians table: the query fixes the
 * column order, and bind fills the twenty placeholders from the entity, converting lists to text
 * and booleans to integers. Rows with the same key are replaced.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.physician.Physician;

public final class PhysicianInsertionAdapter extends EntityInsertionAdapter<Physician> {
  public final PhysicianDao_Impl physicianDao;

  public PhysicianInsertionAdapter(final PhysicianDao_Impl physicianDao, final AppDatabase_Impl database) {
    super(database);
    this.physicianDao = physicianDao;
  }

  @Override
  public String createQuery() {
    // Placeholder numbers in bind follow this column list exactly; adding or moving a column means
    // renumbering every later bind call.
    final String _query = "INSERT OR REPLACE INTO `Physicians` (`id`,`npi`,`title`,`defaultName`,`firstName`,`middleName`,`lastName`,`suffix`,`credentials`,`imageUrl`,`description`,`gender`,`languages`,`specialties`,`insuranceAccepted`,`badges`,`virtualCare`,`acceptingNewPatients`,`rating`,`ratingCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    return _query;
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final Physician entity) {
    // The id is bound as given, with no nullif, so an id of 0 is stored as 0 rather than
    // generated, and an existing row with that id is overwritten.
    statement.bindLong(1, entity.getId());
    if (entity.getNpi() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getNpi());
    }
    if (entity.getTitle() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getTitle());
    }
    if (entity.getDefaultName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getDefaultName());
    }
    // First and last name are bound without a null check, unlike the optional text fields around
    // them, so they are required.
    statement.bindString(5, entity.getFirstName());
    if (entity.getMiddleName() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getMiddleName());
    }
    statement.bindString(7, entity.getLastName());
    if (entity.getSuffix() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getSuffix());
    }
    if (entity.getCredentials() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getCredentials());
    }
    if (entity.getImageUrl() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getImageUrl());
    }
    if (entity.getDescription() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getDescription());
    }
    if (entity.getGender() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getGender());
    }
    // Each of the four lists is joined into one delimited string by the shared converter; a null
    // from the converter binds SQL NULL.
    final String _tmp = RoomTypeConverters.listToDelimitedString(entity.getLanguages());
    if (_tmp == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, _tmp);
    }
    final String _tmp_1 = RoomTypeConverters.listToDelimitedString(entity.getSpecialties());
    if (_tmp_1 == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, _tmp_1);
    }
    final String _tmp_2 = RoomTypeConverters.listToDelimitedString(entity.getInsuranceAccepted());
    if (_tmp_2 == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, _tmp_2);
    }
    final String _tmp_3 = RoomTypeConverters.listToDelimitedString(entity.getBadges());
    if (_tmp_3 == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, _tmp_3);
    }
    // Nullable Booleans map to three states: true binds 1, false binds 0 and null binds SQL NULL,
    // which the query callable turns back into the same values.
    final Integer _tmp_4;
    final Boolean _tmp_5 = entity.getVirtualCare();
    if (_tmp_5 == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = _tmp_5 ? 1 : 0;
    }
    if (_tmp_4 == null) {
      statement.bindNull(17);
    } else {
      statement.bindLong(17, _tmp_4);
    }
    final Integer _tmp_6;
    final Boolean _tmp_7 = entity.getAcceptingNewPatients();
    if (_tmp_7 == null) {
      _tmp_6 = null;
    } else {
      _tmp_6 = _tmp_7 ? 1 : 0;
    }
    if (_tmp_6 == null) {
      statement.bindNull(18);
    } else {
      statement.bindLong(18, _tmp_6);
    }
    // Rating goes in as a double and rating count as a long; either one left null binds SQL NULL.
    if (entity.getRating() == null) {
      statement.bindNull(19);
    } else {
      statement.bindDouble(19, entity.getRating());
    }
    if (entity.getRatingCount() == null) {
      statement.bindNull(20);
    } else {
      statement.bindLong(20, entity.getRatingCount());
    }
  }
}
