/*
 * Maps a LinkListCard onto the ten parameters of an insert-or-replace into LinkListCards,
 * flattening the card's DashboardCardDetail into the last five columns. EntityInsertionAdapter
 * compiles createQuery and calls bind once for each entity being inserted.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.LinkListCard;

public final class LinkListCardInsertionAdapter extends EntityInsertionAdapter<LinkListCard> {
    @Override
    public final String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key replaces the stored row
        // instead of failing. The column order here fixes the 1-based indexes used in bind.
        return "INSERT OR REPLACE INTO `LinkListCards` (`cardId`,`title`,`actionUrl`,`backgroundColor`,`textColor`,`type`,`order`,`visibilityRule`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, LinkListCard card) {
        // cardId, title and the detail's type are bound with bindString and have no null check, so
        // those getters must not return null. actionUrl, visibilityRule and both time fields bind
        // SQL NULL when absent.
        supportSQLiteStatement.bindString(1, card.getCardId());
        supportSQLiteStatement.bindString(2, card.getTitle());
        if (card.getActionUrl() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, card.getActionUrl());
        }
        // The colors and order are ints widened to long, so a negative color int such as -1 is
        // stored as -1.
        supportSQLiteStatement.bindLong(4, card.getBackgroundColor());
        supportSQLiteStatement.bindLong(5, card.getTextColor());
        DashboardCardDetail detail = card.getDetail();
        supportSQLiteStatement.bindString(6, detail.getType());
        supportSQLiteStatement.bindLong(7, detail.getOrder());
        if (detail.getVisibilityRule() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, detail.getVisibilityRule());
        }
        if (detail.getStartTimeMillis() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            // The start and end times are boxed, and they are unboxed for bindLong only after the
            // null check above.
            supportSQLiteStatement.bindLong(9, detail.getStartTimeMillis());
        }
        if (detail.getEndTimeMillis() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, detail.getEndTimeMillis());
        }
    }

    public LinkListCardInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
