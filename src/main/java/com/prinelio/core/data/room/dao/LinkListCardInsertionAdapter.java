package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.LinkListCard;

/**
 * Binds one LinkListCard into the ten-column upsert; placeholder positions 1 to 10 must match the
 * column order in the SQL below.
 */
public final class LinkListCardInsertionAdapter extends EntityInsertionAdapter<LinkListCard> {
    @Override
    public final String c() {
        // INSERT OR REPLACE means a card with an existing key overwrites the old row instead of
        // failing.
        return "INSERT OR REPLACE INTO `LinkListCards` (`cardId`,`title`,`actionUrl`,`backgroundColor`,`textColor`,`type`,`order`,`visibilityRule`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void e(SupportSQLiteStatement supportSQLiteStatement, LinkListCard card) {
        supportSQLiteStatement.s(1, card.getCardId());
        supportSQLiteStatement.s(2, card.getTitle());
        // actionUrl is nullable, so null is bound explicitly rather than passed as a string.
        if (card.getActionUrl() == null) {
            supportSQLiteStatement.p0(3);
        } else {
            supportSQLiteStatement.s(3, card.getActionUrl());
        }
        supportSQLiteStatement.K(4, card.getBackgroundColor());
        supportSQLiteStatement.K(5, card.getTextColor());
        // Fields from the embedded detail fill columns 6 to 10; detail must not be null or this
        // throws.
        DashboardCardDetail detail = card.getDetail();
        supportSQLiteStatement.s(6, detail.getType());
        supportSQLiteStatement.K(7, detail.getOrder());
        if (detail.getVisibilityRule() == null) {
            supportSQLiteStatement.p0(8);
        } else {
            supportSQLiteStatement.s(8, detail.getVisibilityRule());
        }
        // Start and end times are nullable boxed values; null leaves the time bound open as SQL
        // NULL.
        if (detail.getStartTimeMillis() == null) {
            supportSQLiteStatement.p0(9);
        } else {
            supportSQLiteStatement.K(9, detail.getStartTimeMillis());
        }
        if (detail.getEndTimeMillis() == null) {
            supportSQLiteStatement.p0(10);
        } else {
            supportSQLiteStatement.K(10, detail.getEndTimeMillis());
        }
    }

    public LinkListCardInsertionAdapter(RoomDatabase database) {
        super(database, 0);
    }
}
