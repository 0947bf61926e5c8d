/*
 * Stores LinkListCardAction entities in the LinkListCardActions table, combining the action's card
 * id and id with the fields of its nested ActionLink into one nine-column row. Room calls bind for
 * each entity on the statement compiled from createQuery, and OR REPLACE overwrites conflicting
 * rows.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.dashboard.LinkListCardAction;

public final class LinkListCardActionInsertAdapter extends EntityInsertionAdapter<LinkListCardAction> {
    @Override
    public final String createQuery() {
        // nullif turns a bound id of 0 into NULL, while any other id, such as 7, is stored as
        // given.
        return "INSERT OR REPLACE INTO `LinkListCardActions` (`cardId`,`id`,`label`,`shortLabel`,`type`,`url`,`iconImageUrl`,`iconTintColor`,`visibilityRule`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, LinkListCardAction action) {
        statement.bindString(1, action.getCardId());
        statement.bindLong(2, action.getId());
        // Columns 3 to 9 come from the nested ActionLink; label and url are always bound as
        // strings, and the other five fields bind NULL when absent.
        ActionLink actionLink = action.getActionLink();
        statement.bindString(3, actionLink.getLabel());
        if (actionLink.getShortLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, actionLink.getShortLabel());
        }
        if (actionLink.getType() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, actionLink.getType());
        }
        statement.bindString(6, actionLink.getUrl());
        if (actionLink.getIconImageUrl() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, actionLink.getIconImageUrl());
        }
        if (actionLink.getIconTintColor() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, actionLink.getIconTintColor().intValue());
        }
        if (actionLink.getVisibilityRule() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, actionLink.getVisibilityRule());
        }
    }

    public LinkListCardActionInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
