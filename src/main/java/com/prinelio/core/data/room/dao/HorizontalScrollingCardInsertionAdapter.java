package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.HorizontalScrollingCard;

/**
 * Writes HorizontalScrollingCard rows. REPLACE means an existing row with the same key is
 * overwritten rather than causing a failure.
 */
public final class HorizontalScrollingCardInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `HorizontalScrollingCards` (`cardId`,`cardName`,`titleTextColor`,`overlayTitleTextColor`,`title`,`type`,`order`,`visibilityRule`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    public HorizontalScrollingCardInsertionAdapter(RoomDatabase database) {
        super(database, 0);
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object o) {
        HorizontalScrollingCard horizontalScrollingCard = (HorizontalScrollingCard) o;
        statement.s(1, horizontalScrollingCard.getCardId());
        statement.s(2, horizontalScrollingCard.getCardName());
        if (horizontalScrollingCard.getTitleTextColor() == null) {
            statement.p0(3);
        } else {
            statement.K(3, horizontalScrollingCard.getTitleTextColor().intValue());
        }
        if (horizontalScrollingCard.getOverlayTitleTextColor() == null) {
            statement.p0(4);
        } else {
            statement.K(4, horizontalScrollingCard.getOverlayTitleTextColor().intValue());
        }
        if (horizontalScrollingCard.getTitle() == null) {
            statement.p0(5);
        } else {
            statement.s(5, horizontalScrollingCard.getTitle());
        }
        // Columns 6 to 10 come from the embedded detail object, flattened into this same row.
        DashboardCardDetail detail = horizontalScrollingCard.getDetail();
        statement.s(6, detail.getType());
        statement.K(7, detail.getOrder());
        if (detail.getVisibilityRule() == null) {
            statement.p0(8);
        } else {
            statement.s(8, detail.getVisibilityRule());
        }
        if (detail.getStartTimeMillis() == null) {
            statement.p0(9);
        } else {
            statement.K(9, detail.getStartTimeMillis());
        }
        if (detail.getEndTimeMillis() == null) {
            statement.p0(10);
        } else {
            statement.K(10, detail.getEndTimeMillis());
        }
    }
}
