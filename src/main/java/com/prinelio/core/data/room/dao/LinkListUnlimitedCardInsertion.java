/*
 * Binds a LinkListUnlimitedCard to a nine-column insert into LinkListUnlimitedCards, replacing any
 * row with a conflicting key. The card's own fields fill columns 1 to 4, and its nested
 * DashboardCardDetail is flattened into columns 5 to 9.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.LinkListUnlimitedCard;

public final class LinkListUnlimitedCardInsertion
  extends EntityInsertionAdapter
{
  public LinkListUnlimitedCardInsertion(RoomDatabase database)
  {
    super(database);
  }
  
  @Override
  public final String createQuery()
  {
    // Placeholders are bound by position in bind, so column order here must match the bind indexes
    // there.
    return "INSERT OR REPLACE INTO `LinkListUnlimitedCards` (`cardId`,`title`,`backgroundColor`,`textColor`,`type`,`order`,`visibilityRule`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final void bind(SupportSQLiteStatement statement, Object o)
  {
    LinkListUnlimitedCard entity = (LinkListUnlimitedCard) o;
    statement.bindString(1, entity.getCardId());
    statement.bindString(2, entity.getTitle());
    // The colours are stored as integer columns, and the int getters are widened to long for
    // binding.
    statement.bindLong(3, entity.getBackgroundColor());
    statement.bindLong(4, entity.getTextColor());
    // The detail is used without a null check. Its type and order are always bound, while the
    // visibility rule and the two time bounds fall back to NULL.
    DashboardCardDetail detail = entity.getDetail();
    statement.bindString(5, detail.getType());
    statement.bindLong(6, detail.getOrder());
    if (detail.getVisibilityRule() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, detail.getVisibilityRule());
    }
    if (detail.getStartTimeMillis() == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, detail.getStartTimeMillis().longValue());
    }
    // The early return keeps the end time unbound once column 9 has been set to NULL.
    if (detail.getEndTimeMillis() == null)
    {
      statement.bindNull(9);
      return;
    }
    statement.bindLong(9, detail.getEndTimeMillis().longValue());
  }
}
