package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.config.About;

/**
 * Writes the About row; with OR REPLACE, an existing id is overwritten.
 */
public final class AboutInsertAdapter extends EntityInsertionAdapter {
  public AboutInsertAdapter(RoomDatabase __db) {
    super(__db, 0);
  }

  @Override
  public String c() {
    // The id is bound as given with no nullif, so 0 is stored as a real key.
    return "INSERT OR REPLACE INTO `About` (`imageUrl`,`imageContentDescription`,`eulaUrl`,`gozioWebsiteUrl`,`privacyUrl`,`id`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void e(SupportSQLiteStatement stmt, Object o) {
    final About value = (About) o;
    stmt.s(1, value.getImageUrl());
    // Only the image content description may be null; the other text fields are bound directly.
    if (value.getImageContentDescription() == null) {
      stmt.p0(2);
    } else {
      stmt.s(2, value.getImageContentDescription());
    }
    stmt.s(3, value.getEulaUrl());
    stmt.s(4, value.getGozioWebsiteUrl());
    stmt.s(5, value.getPrivacyUrl());
    stmt.K(6, value.getId());
  }
}
