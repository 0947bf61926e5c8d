/*
 * Maps a NavLinksCardItem to one row of NavLinksCardItems for Room's insertion adapter, with
 * createQuery giving the INSERT OR REPLACE SQL and bind filling its nine placeholders in the
 * listed column order.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.dashboard.NavLinksCardItem;

public final class NavLinksCardItemInsertAdapter extends EntityInsertionAdapter<NavLinksCardItem> {
    public NavLinksCardItemInsertAdapter( RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // The id is the last placeholder here; nullif turns an id of 0 into NULL, while any other
        // id, such as 4, is stored as given.
        return "INSERT OR REPLACE INTO `NavLinksCardItems` (`cardId`,`iconTintColor`,`imageUrl`,`imageContentDescription`,`textColor`,`overlayTextColor`,`label`,`actionUrl`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind( SupportSQLiteStatement supportSQLiteStatement,  NavLinksCardItem navLinksCardItem) {
        supportSQLiteStatement.bindString(1, navLinksCardItem.getCardId());
        // Only iconTintColor and imageContentDescription get bindNull when absent; the other
        // fields are bound directly, with the colors bound as longs.
        if (navLinksCardItem.getIconTintColor() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, navLinksCardItem.getIconTintColor().intValue());
        }
        supportSQLiteStatement.bindString(3, navLinksCardItem.getImageUrl());
        if (navLinksCardItem.getImageContentDescription() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, navLinksCardItem.getImageContentDescription());
        }
        supportSQLiteStatement.bindLong(5, navLinksCardItem.getTextColor());
        supportSQLiteStatement.bindLong(6, navLinksCardItem.getOverlayTextColor());
        supportSQLiteStatement.bindString(7, navLinksCardItem.getLabel());
        supportSQLiteStatement.bindString(8, navLinksCardItem.getActionUrl());
        supportSQLiteStatement.bindLong(9, navLinksCardItem.getId());
    }
}
