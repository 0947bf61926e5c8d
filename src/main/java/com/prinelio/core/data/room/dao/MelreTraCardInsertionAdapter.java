/*
 * Binds a MelreTraCard into a twelve-column insert-or-replace on MelreTraCards, so a card that
 * conflicts with a stored row on a key constraint replaces that row. bind fills placeholders 1 to
 * 12 in the same order as the column list: seven card fields first, then five fields from the
 * card's DashboardCardDetail flattened into the same row. Nullable values are checked and bound as
 * SQL NULL.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.MelreTraCard;
import com.prinelio.core.model.db.dashboard.DashboardCardDetail;

public final class MelreTraCardInsertionAdapter extends EntityInsertionAdapter<MelreTraCard> {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `MelreTraCards` (`cardId`,`careGroupCollectionId`,`title`,`actionUrl`,`placeActionUrl`,`backgroundColor`,`textColor`,`type`,`order`,`visibilityRule`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public MelreTraCardInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, MelreTraCard value) {
        stmt.bindString(1, value.getCardId());
        stmt.bindString(2, value.getCareGroupCollectionId());
        stmt.bindString(3, value.getTitle());
        stmt.bindString(4, value.getActionUrl());
        stmt.bindString(5, value.getPlaceActionUrl());
        // The colours are widened to long because SQLite integer binding takes a long.
        stmt.bindLong(6, (long)value.getBackgroundColor());
        stmt.bindLong(7, (long)value.getTextColor());
        DashboardCardDetail _dashboardCardDetail = value.getDetail();
        // From here on, the embedded detail supplies placeholders 8 to 12.
        stmt.bindString(8, _dashboardCardDetail.getType());
        stmt.bindLong(9, (long)_dashboardCardDetail.getOrder());
        if (_dashboardCardDetail.getVisibilityRule() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, _dashboardCardDetail.getVisibilityRule());
        }
        // The start and end times are boxed Longs, so a card with no start and an end of 1000
        // binds NULL to placeholder 11 and 1000 to placeholder 12.
        if (_dashboardCardDetail.getStartTimeMillis() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, _dashboardCardDetail.getStartTimeMillis().longValue());
        }
        if (_dashboardCardDetail.getEndTimeMillis() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, _dashboardCardDetail.getEndTimeMillis().longValue());
        }
    }
}
