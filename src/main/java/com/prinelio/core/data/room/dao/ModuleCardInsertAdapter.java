/*
 * Binds a ModuleCard into a nine-placeholder INSERT OR REPLACE on ModuleCards, so a row clashing
 * on a unique key is replaced rather than failing. The first four values come from the card and
 * the last five from its flattened detail.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.ModuleCard;

public final class ModuleCardInsertAdapter extends EntityInsertionAdapter<ModuleCard> {
  public ModuleCardInsertAdapter(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `ModuleCards` (`cardId`,`moduleId`,`cardName`,`moduleData`,`type`,`order`,`visibilityRule`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement supportSQLiteStatement, ModuleCard moduleCard) {
    // Placeholders are 1-based and follow the column list; card id, module id and card name are
    // bound with no null check.
    supportSQLiteStatement.bindString(1, moduleCard.getCardId());
    supportSQLiteStatement.bindString(2, moduleCard.getModuleId());
    supportSQLiteStatement.bindString(3, moduleCard.getCardName());
    if (moduleCard.getModuleData() == null) {
      supportSQLiteStatement.bindNull(4);
    } else {
      supportSQLiteStatement.bindString(4, moduleCard.getModuleData());
    }
    // The detail must be non-null, since its type, order and optional fields fill placeholders 5
    // to 9.
    DashboardCardDetail detail = moduleCard.getDetail();
    supportSQLiteStatement.bindString(5, detail.getType());
    supportSQLiteStatement.bindLong(6, detail.getOrder());
    if (detail.getVisibilityRule() == null) {
      supportSQLiteStatement.bindNull(7);
    } else {
      supportSQLiteStatement.bindString(7, detail.getVisibilityRule());
    }
    // Null start and end times are stored as SQL NULL rather than 0.
    if (detail.getStartTimeMillis() == null) {
      supportSQLiteStatement.bindNull(8);
    } else {
      supportSQLiteStatement.bindLong(8, detail.getStartTimeMillis());
    }
    if (detail.getEndTimeMillis() == null) {
      supportSQLiteStatement.bindNull(9);
    } else {
      supportSQLiteStatement.bindLong(9, detail.getEndTimeMillis());
    }
  }
}
