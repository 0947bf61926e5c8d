/*
 * Writes a PhysicianLanguage as a code and label pair into PhysicianLanguages, replacing any row
 * it conflicts with.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.physician.PhysicianLanguage;

public final class PhysicianLanguageInsertAdapter extends EntityInsertionAdapter {
  public PhysicianLanguageInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `PhysicianLanguages` (`code`,`label`) VALUES (?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object o) {
    final PhysicianLanguage value = (PhysicianLanguage) o;
    // Both values go through bindString with no null branch, so a language needs both a code and a
    // label.
    stmt.bindString(1, value.getCode());
    stmt.bindString(2, value.getLabel());
  }
}
