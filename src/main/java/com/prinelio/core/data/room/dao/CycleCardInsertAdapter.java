/*
 * Binds a CycleCard into an INSERT OR REPLACE on CycleCards and flattens its DashboardCardDetail
 * into the same row. Positions 1 to 5 come from the card itself and positions 6 to 10 from its
 * detail, in the column order of createQuery.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.CycleCard;
import com.prinelio.core.model.db.dashboard.DashboardCardDetail;

public final class CycleCardInsertAdapter extends EntityInsertionAdapter {
    public CycleCardInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        CycleCard cycleCard = (CycleCard) entity;
        supportSQLiteStatement.bindString(1, cycleCard.getCardId());
        supportSQLiteStatement.bindString(2, cycleCard.getCardName());
        // The two title colors and the title are optional, and each binds NULL when absent. A
        // present color is unboxed to an int before binding.
        if (cycleCard.getTitleTextColor() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, cycleCard.getTitleTextColor().intValue());
        }
        if (cycleCard.getOverlayTitleTextColor() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, cycleCard.getOverlayTitleTextColor().intValue());
        }
        if (cycleCard.getTitle() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, cycleCard.getTitle());
        }
        // getDetail is used with no null check, so every card must carry a detail. Within the
        // detail, type and order are required, while visibilityRule and the two time bounds may be
        // NULL.
        DashboardCardDetail detail = cycleCard.getDetail();
        supportSQLiteStatement.bindString(6, detail.getType());
        supportSQLiteStatement.bindLong(7, detail.getOrder());
        if (detail.getVisibilityRule() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, detail.getVisibilityRule());
        }
        // The time bounds are boxed Longs. A missing start or end is stored as NULL, not as 0, so
        // an absent bound stays distinct from a time of 0.
        if (detail.getStartTimeMillis() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindLong(9, detail.getStartTimeMillis().longValue());
        }
        if (detail.getEndTimeMillis() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, detail.getEndTimeMillis().longValue());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // `order` has to stay backticked because ORDER is an SQL keyword. Unlike the page tables,
        // no id column is inserted.
        return "INSERT OR REPLACE INTO `CycleCards` (`cardId`,`cardName`,`titleTextColor`,`overlayTitleTextColor`,`title`,`type`,`order`,`visibilityRule`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
}
