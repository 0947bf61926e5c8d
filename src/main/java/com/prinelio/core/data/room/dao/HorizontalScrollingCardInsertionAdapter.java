/*
 * Writes horizontal scrolling cards with an INSERT OR REPLACE statement, so a row whose key
 * already exists is replaced instead of raising a conflict. bind maps one card, including its
 * nested detail, onto the ten placeholders.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.HorizontalScrollingCard;

public final class HorizontalScrollingCardInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `HorizontalScrollingCards` (`cardId`,`cardName`,`titleTextColor`,`overlayTitleTextColor`,`title`,`type`,`order`,`visibilityRule`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    public HorizontalScrollingCardInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        HorizontalScrollingCard horizontalScrollingCard = (HorizontalScrollingCard) o;
        statement.bindString(1, horizontalScrollingCard.getCardId());
        statement.bindString(2, horizontalScrollingCard.getCardName());
        if (horizontalScrollingCard.getTitleTextColor() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, horizontalScrollingCard.getTitleTextColor().intValue());
        }
        if (horizontalScrollingCard.getOverlayTitleTextColor() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, horizontalScrollingCard.getOverlayTitleTextColor().intValue());
        }
        if (horizontalScrollingCard.getTitle() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, horizontalScrollingCard.getTitle());
        }
        // Slots 6–10 come from the nested detail, flattened into the same row; type and order are
        // bound without a null check.
        DashboardCardDetail detail = horizontalScrollingCard.getDetail();
        statement.bindString(6, detail.getType());
        statement.bindLong(7, detail.getOrder());
        if (detail.getVisibilityRule() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, detail.getVisibilityRule());
        }
        if (detail.getStartTimeMillis() == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, detail.getStartTimeMillis());
        }
        if (detail.getEndTimeMillis() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, detail.getEndTimeMillis());
        }
    }
}
