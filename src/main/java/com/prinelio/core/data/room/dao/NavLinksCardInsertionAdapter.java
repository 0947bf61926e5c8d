/*
 * Flattens a NavLinksCard and its DashboardCardDetail into one NavLinksCards row through INSERT OR
 * REPLACE. Card fields fill placeholders 1 to 5, and the detail's fields fill 6 to 10. Nullable
 * values are bound as SQL NULL; the card id, name, type and order are always bound directly.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.DashboardCardDetail;
import com.prinelio.core.model.db.dashboard.NavLinksCard;

public final class NavLinksCardInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `NavLinksCards` (`cardId`,`cardName`,`titleTextColor`,`overlayTitleTextColor`,`title`,`type`,`order`,`visibilityRule`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    public NavLinksCardInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        NavLinksCard navLinksCard = (NavLinksCard) obj;
        statement.bindString(1, navLinksCard.getCardId());
        statement.bindString(2, navLinksCard.getCardName());
        // The colors are nullable Integers, so each is checked before intValue, which would throw
        // on null. For example, a null title color binds NULL at index 3.
        if (navLinksCard.getTitleTextColor() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, navLinksCard.getTitleTextColor().intValue());
        }
        if (navLinksCard.getOverlayTitleTextColor() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, navLinksCard.getOverlayTitleTextColor().intValue());
        }
        if (navLinksCard.getTitle() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, navLinksCard.getTitle());
        }
        // The detail is read once and supplies the remaining five columns. Type and order are
        // bound unconditionally.
        DashboardCardDetail detail = navLinksCard.getDetail();
        statement.bindString(6, detail.getType());
        statement.bindLong(7, detail.getOrder());
        // A missing visibility rule is stored as NULL.
        if (detail.getVisibilityRule() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, detail.getVisibilityRule());
        }
        // The start and end times are checked separately. For example, start 1000 and no end binds
        // 1000 at index 9 and NULL at index 10.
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
