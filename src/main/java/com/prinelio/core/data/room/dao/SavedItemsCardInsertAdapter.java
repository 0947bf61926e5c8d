/*
 * Writes SavedItemsCard entities into the SavedItemsCards table through Room's
 * EntityInsertionAdapter. The card's own id and four color fields, followed by its flattened
 * DashboardCardDetail, fill the ten placeholders in column order.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.SavedItemsCard;

public final class SavedItemsCardInsertAdapter extends EntityInsertionAdapter<SavedItemsCard> {
  public SavedItemsCardInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes a row that conflicts with an existing one, for example on its key,
    // overwrite that row instead of failing the insert.
    return "INSERT OR REPLACE INTO `SavedItemsCards` (`cardId`,`buttonBackgroundColor`,`buttonTextColor`,`backgroundColor`,`textColor`,`type`,`order`,`visibilityRule`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, SavedItemsCard entity) {
    statement.bindString(1, entity.getCardId());
    statement.bindLong(2, entity.getButtonBackgroundColor());
    statement.bindLong(3, entity.getButtonTextColor());
    statement.bindLong(4, entity.getBackgroundColor());
    statement.bindLong(5, entity.getTextColor());
    // Placeholders 6 to 10 come from the nested detail object, so the column list and these
    // indices must stay in step.
    DashboardCardDetail _tmpDetail = entity.getDetail();
    statement.bindString(6, _tmpDetail.getType());
    statement.bindLong(7, _tmpDetail.getOrder());
    // Nullable detail fields are bound as SQL NULL; for example, a null visibilityRule gives
    // bindNull(8).
    if (_tmpDetail.getVisibilityRule() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, _tmpDetail.getVisibilityRule());
    }
    if (_tmpDetail.getStartTimeMillis() == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, _tmpDetail.getStartTimeMillis());
    }
    if (_tmpDetail.getEndTimeMillis() == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, _tmpDetail.getEndTimeMillis());
    }
  }
}
