/*
 * Maps a DrawerMenuAction to one row of the Menu table for Room's insertion adapter: createQuery
 * supplies the SQL, and bind copies the action's id plus the fields of its nested ActionLink into
 * the eight placeholders in column order. A row that clashes on a key is replaced rather than
 * rejected.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.config.DrawerMenuAction;

public final class DrawerMenuActionInsertAdapter extends EntityInsertionAdapter<DrawerMenuAction> {
    public DrawerMenuActionInsertAdapter( RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0, so binding 0 yields NULL while binding
        // 12 yields 12; OR REPLACE swaps out an existing row that conflicts on a key.
        return "INSERT OR REPLACE INTO `Menu` (`id`,`label`,`shortLabel`,`type`,`url`,`iconImageUrl`,`iconTintColor`,`visibilityRule`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind( SupportSQLiteStatement supportSQLiteStatement,  DrawerMenuAction drawerMenuAction) {
        supportSQLiteStatement.bindLong(1, drawerMenuAction.getId());
        ActionLink actionLink = drawerMenuAction.getActionLink();
        supportSQLiteStatement.bindString(2, actionLink.getLabel());
        // Optional link fields get bindNull when absent, while label and url are bound directly
        // with no null check.
        if (actionLink.getShortLabel() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, actionLink.getShortLabel());
        }
        if (actionLink.getType() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, actionLink.getType());
        }
        supportSQLiteStatement.bindString(5, actionLink.getUrl());
        if (actionLink.getIconImageUrl() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, actionLink.getIconImageUrl());
        }
        if (actionLink.getIconTintColor() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            // The Integer tint color is unboxed and bound as a long, so 255 is stored as 255.
            supportSQLiteStatement.bindLong(7, actionLink.getIconTintColor().intValue());
        }
        if (actionLink.getVisibilityRule() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, actionLink.getVisibilityRule());
        }
    }
}
