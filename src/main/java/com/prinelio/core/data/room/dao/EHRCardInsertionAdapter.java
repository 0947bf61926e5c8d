/*
 * Maps an EHRCard onto one row of the EHRCards table for Room's insert calls, flattening the
 * card's detail object into the same row. Room compiles the query once and calls bind for each
 * entity.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.EHRCard;

public final class EHRCardInsertionAdapter extends EntityInsertionAdapter<EHRCard> {
  public EHRCardInsertionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes an insert whose key clashes with an existing row overwrite that row rather
    // than fail.
    final String _query = "INSERT OR REPLACE INTO `EHRCards` (`cardId`,`title`,`backgroundColor`,`textColor`,`type`,`order`,`visibilityRule`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?,?,?,?,?,?,?)";
    return _query;
  }

  @Override
  public void bind(final SupportSQLiteStatement statement,
      final EHRCard entity) {
    statement.bindString(1, entity.getCardId());
    statement.bindString(2, entity.getTitle());
    statement.bindLong(3, entity.getBackgroundColor());
    statement.bindLong(4, entity.getTextColor());
    // Detail fields fill placeholders 5 to 9, after the four card columns, in the column order
    // listed in the query.
    final DashboardCardDetail _detail = entity.getDetail();
    statement.bindString(5, _detail.getType());
    statement.bindLong(6, _detail.getOrder());
    // The visibility rule and both time bounds are optional and bind SQL NULL when absent; the
    // other fields are bound directly.
    if (_detail.getVisibilityRule() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, _detail.getVisibilityRule());
    }
    if (_detail.getStartTimeMillis() == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, _detail.getStartTimeMillis());
    }
    if (_detail.getEndTimeMillis() == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, _detail.getEndTimeMillis());
    }
  }
}
