/*
 * Maps an About entity onto one row of the About table. Room compiles createQuery once and calls
 * bind for each entity, filling the six placeholders in column order, and INSERT OR REPLACE swaps
 * out any row with the same key.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.config.About;

public final class AboutInsertAdapter extends EntityInsertionAdapter {
  public AboutInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `About` (`imageUrl`,`imageContentDescription`,`eulaUrl`,`gozioWebsiteUrl`,`privacyUrl`,`id`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object o) {
    final About value = (About) o;
    stmt.bindString(1, value.getImageUrl());
    // Only the image description may be stored as NULL; the other strings are bound with no null
    // branch.
    if (value.getImageContentDescription() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getImageContentDescription());
    }
    stmt.bindString(3, value.getEulaUrl());
    stmt.bindString(4, value.getGozioWebsiteUrl());
    stmt.bindString(5, value.getPrivacyUrl());
    stmt.bindLong(6, value.getId());
  }
}
