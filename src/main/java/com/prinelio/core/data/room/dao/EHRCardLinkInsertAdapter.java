/*
 * Supplies Room with the SQL and the parameter binding used to insert EHRCardLink entities into
 * the EHRCardLinks table. Room calls createQuery for the statement text, then bind once for each
 * entity being inserted.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.EHRCardLink;

public final class EHRCardLinkInsertAdapter
extends EntityInsertionAdapter {
  public EHRCardLinkInsertAdapter(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public final String createQuery() {
    // OR REPLACE overwrites a row whose key conflicts. nullif(?, 0) stores NULL when the bound id
    // is 0, so an entity with id 0 is written with a NULL id rather than 0.
    return "INSERT OR REPLACE INTO `EHRCardLinks` (`cardId`,`title`,`actionUrl`,`iconUrl`,`iconTint`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
  }

  @Override
  public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
    EHRCardLink eHRCardLink = (EHRCardLink) object;
    supportSQLiteStatement.bindString(1, eHRCardLink.getCardId());
    supportSQLiteStatement.bindString(2, eHRCardLink.getTitle());
    supportSQLiteStatement.bindString(3, eHRCardLink.getActionUrl());
    supportSQLiteStatement.bindString(4, eHRCardLink.getIconUrl());
    // iconTint is a nullable Integer, so a null value is bound as SQL NULL. Any other value is
    // widened to long.
    if (eHRCardLink.getIconTint() == null) {
      supportSQLiteStatement.bindNull(5);
    } else {
      supportSQLiteStatement.bindLong(5, (long)eHRCardLink.getIconTint().intValue());
    }
    supportSQLiteStatement.bindLong(6, (long)eHRCardLink.getId());
  }
}
