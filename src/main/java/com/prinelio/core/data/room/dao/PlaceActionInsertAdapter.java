/*
 * Writes a PlaceAction into PlaceActions, replacing any row with a conflicting key, by spreading
 * its ActionLink over seven columns next to placeId and id.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.place.PlaceAction;

public final class PlaceActionInsertAdapter extends EntityInsertionAdapter {
    public PlaceActionInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // An id of 0 is written as NULL through nullif, so an unsaved action does not store a
        // literal 0 key.
        return "INSERT OR REPLACE INTO `PlaceActions` (`placeId`,`id`,`label`,`shortLabel`,`type`,`url`,`iconImageUrl`,`iconTintColor`,`visibilityRule`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        PlaceAction placeAction = (PlaceAction) value;
        // Placeholder numbers follow the column list in createQuery, so reordering either one
        // requires changing the other.
        statement.bindLong(1, placeAction.getPlaceId());
        statement.bindLong(2, placeAction.getId());
        ActionLink actionLink = placeAction.getActionLink();
        // label and url are bound directly and expected to be non-null; the other five ActionLink
        // fields are bound as NULL when absent.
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
            // The tint color is widened from int to long, keeping its sign, e.g. -1 is stored as
            // -1.
            statement.bindLong(8, actionLink.getIconTintColor().intValue());
        }
        if (actionLink.getVisibilityRule() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, actionLink.getVisibilityRule());
        }
    }
}
