/*
 * Writes MapAndImageCard entities into the MapAndImageCards table for Room. createQuery gives the
 * insert SQL with fifteen placeholders, and bind fills them from one entity. The first ten values
 * come from the card itself and the last five from its DashboardCardDetail, so a card and its
 * detail are stored together in a single row.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.MapAndImageCard;

public final class MapAndImageCardInsertAdapter extends EntityInsertionAdapter<MapAndImageCard> {
  public MapAndImageCardInsertAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR REPLACE means a row that breaks a constraint of the table is replaced instead of failing
    // the insert. The column order here is the contract for bind: placeholder n receives column n.
    return "INSERT OR REPLACE INTO `MapAndImageCards` (`cardId`,`careGroupCollectionId`,`title`,`imageUrl`,`mapLabel`,`imageLabel`,`mapActionUrl`,`imageActionUrl`,`backgroundColor`,`textColor`,`type`,`order`,`visibilityRule`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final MapAndImageCard entity) {
    // Indexes start at 1 and follow the column list, so shifting one bind moves every later value
    // into the wrong column.
    statement.bindString(1, entity.getCardId());
    statement.bindString(2, entity.getCareGroupCollectionId());
    statement.bindString(3, entity.getTitle());
    statement.bindString(4, entity.getImageUrl());
    statement.bindString(5, entity.getMapLabel());
    statement.bindString(6, entity.getImageLabel());
    statement.bindString(7, entity.getMapActionUrl());
    statement.bindString(8, entity.getImageActionUrl());
    statement.bindLong(9, entity.getBackgroundColor());
    statement.bindLong(10, entity.getTextColor());
    final DashboardCardDetail _dashboardCardDetail;
    _dashboardCardDetail = entity.getDetail();
    statement.bindString(11, _dashboardCardDetail.getType());
    statement.bindLong(12, _dashboardCardDetail.getOrder());
    // Only the three detail values checked for null here can be stored as SQL NULL. For example, a
    // detail with no start time binds NULL at 14 while its end time still binds as a long at 15.
    if (_dashboardCardDetail.getVisibilityRule() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, _dashboardCardDetail.getVisibilityRule());
    }
    if (_dashboardCardDetail.getStartTimeMillis() == null) {
      statement.bindNull(14);
    } else {
      statement.bindLong(14, _dashboardCardDetail.getStartTimeMillis());
    }
    if (_dashboardCardDetail.getEndTimeMillis() == null) {
      statement.bindNull(15);
    } else {
      statement.bindLong(15, _dashboardCardDetail.getEndTimeMillis());
    }
  }
}
