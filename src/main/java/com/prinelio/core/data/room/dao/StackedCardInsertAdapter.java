/*
 * Maps a StackedCard to one row of the StackedCards table for Room's insertion adapter:
 * createQuery supplies an INSERT OR REPLACE over thirteen columns, and bind fills them in that
 * order. The first eight values come from the card itself and the last five from its embedded
 * DashboardCardDetail, so the fields of both objects land in a single row.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.StackedCard;

public final class StackedCardInsertAdapter extends EntityInsertionAdapter<StackedCard> {
    public StackedCardInsertAdapter( RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // Unlike the Menu and NavLinksCardItems adapters, cardId is bound as given with no nullif,
        // and a row that clashes on a key is replaced.
        return "INSERT OR REPLACE INTO `StackedCards` (`cardId`,`cardName`,`titleTextColor`,`overlayTitleTextColor`,`title`,`itemBackgroundColor`,`itemBorderColor`,`itemTextColor`,`type`,`order`,`visibilityRule`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind( SupportSQLiteStatement supportSQLiteStatement,  StackedCard stackedCard) {
        supportSQLiteStatement.bindString(1, stackedCard.getCardId());
        supportSQLiteStatement.bindString(2, stackedCard.getCardName());
        // Nullable Integer colors go through intValue() and bind as longs, or bindNull when
        // absent; the three item colors are bound directly.
        if (stackedCard.getTitleTextColor() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, stackedCard.getTitleTextColor().intValue());
        }
        if (stackedCard.getOverlayTitleTextColor() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, stackedCard.getOverlayTitleTextColor().intValue());
        }
        // string2 is reused for the detail's visibilityRule further down; each value is bound
        // before it is overwritten.
        String string2 = stackedCard.getTitle();
        if (string2 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, string2);
        }
        supportSQLiteStatement.bindLong(6, stackedCard.getItemBackgroundColor());
        supportSQLiteStatement.bindLong(7, stackedCard.getItemBorderColor());
        supportSQLiteStatement.bindLong(8, stackedCard.getItemTextColor());
        DashboardCardDetail dashboardCardDetail = stackedCard.getDetail();
        supportSQLiteStatement.bindString(9, dashboardCardDetail.getType());
        supportSQLiteStatement.bindLong(10, dashboardCardDetail.getOrder());
        string2 = dashboardCardDetail.getVisibilityRule();
        if (string2 == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, string2);
        }
        // Start and end times are nullable Longs: a value such as 1000 binds as 1000, and a
        // missing one binds NULL rather than 0.
        if (dashboardCardDetail.getStartTimeMillis() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindLong(12, dashboardCardDetail.getStartTimeMillis().longValue());
        }
        if (dashboardCardDetail.getEndTimeMillis() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindLong(13, dashboardCardDetail.getEndTimeMillis().longValue());
        }
    }
}
