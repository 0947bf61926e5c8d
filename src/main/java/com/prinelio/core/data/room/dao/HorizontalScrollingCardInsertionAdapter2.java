/*
 * Gives Room the INSERT OR REPLACE statement for HorizontalScrollingCardItems and binds one item's
 * eight fields. The image content description is the only field that may be bound as NULL.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.HorizontalScrollingCardItem;

public final class HorizontalScrollingCardInsertionAdapter2 extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL in id when the bound id is 0 and stores any other id unchanged.
        // For example, id 0 becomes NULL and id 42 stays 42.
        return "INSERT OR REPLACE INTO `HorizontalScrollingCardItems` (`cardId`,`imageUrl`,`imageContentDescription`,`textColor`,`overlayTextColor`,`label`,`actionUrl`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
    }

    public HorizontalScrollingCardInsertionAdapter2(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        HorizontalScrollingCardItem item = (HorizontalScrollingCardItem) obj;
        statement.bindString(1, item.getCardId());
        statement.bindString(2, item.getImageUrl());
        // A missing content description becomes SQL NULL instead of being passed to bindString.
        if (item.getImageContentDescription() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, item.getImageContentDescription());
        }
        statement.bindLong(4, item.getTextColor());
        statement.bindLong(5, item.getOverlayTextColor());
        statement.bindString(6, item.getLabel());
        statement.bindString(7, item.getActionUrl());
        // The id is bound last, at index 8, to match the nullif placeholder at the end of the
        // values list.
        statement.bindLong(8, item.getId());
    }
}
