package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.LinkListUnlimitedCard;

/**
 * Binds a LinkListUnlimitedCard into one row, flattening its DashboardCardDetail into columns 5 to
 * 9 and replacing any row with the same key.
 */
public final class LinkListUnlimitedCardInsertion
  extends EntityInsertionAdapter
{
  public LinkListUnlimitedCardInsertion(RoomDatabase database)
  {
    super(database, 0);
  }
  
  @Override
  public final String c()
  {
    // Placeholders are bound by position in e, so column order here must match the bind indexes
    // there.
    return "INSERT OR REPLACE INTO `LinkListUnlimitedCards` (`cardId`,`title`,`backgroundColor`,`textColor`,`type`,`order`,`visibilityRule`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final void e(SupportSQLiteStatement statement, Object o)
  {
    LinkListUnlimitedCard entity = (LinkListUnlimitedCard) o;
    statement.s(1, entity.getCardId());
    statement.s(2, entity.getTitle());
    statement.K(3, entity.getBackgroundColor());
    statement.K(4, entity.getTextColor());
    DashboardCardDetail detail = entity.getDetail();
    statement.s(5, detail.getType());
    statement.K(6, detail.getOrder());
    // The visibility rule and both time bounds are optional, and a missing value is bound as NULL
    // rather than a default.
    if (detail.getVisibilityRule() == null) {
      statement.p0(7);
    } else {
      statement.s(7, detail.getVisibilityRule());
    }
    if (detail.getStartTimeMillis() == null) {
      statement.p0(8);
    } else {
      statement.K(8, detail.getStartTimeMillis().longValue());
    }
    if (detail.getEndTimeMillis() == null)
    {
      statement.p0(9);
      return;
    }
    statement.K(9, detail.getEndTimeMillis().longValue());
  }
}
