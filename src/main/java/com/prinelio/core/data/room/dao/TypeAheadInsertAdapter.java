/*
 * Writes a TypeAheadSuggestion into the TypeAhead table by spreading its ActionLink over seven
 * columns after the id, replacing any existing row with a conflicting key.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.action.TypeAheadSuggestion;

public final class TypeAheadInsertAdapter extends EntityInsertionAdapter {
    public TypeAheadInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The id placeholder has no nullif, so an id of 0 is stored as the value 0, unlike the
        // PlaceActions and PhysicianMedia inserts.
        return "INSERT OR REPLACE INTO `TypeAhead` (`id`,`label`,`shortLabel`,`type`,`url`,`iconImageUrl`,`iconTintColor`,`visibilityRule`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        TypeAheadSuggestion suggestion = (TypeAheadSuggestion) value;
        statement.bindLong(1, suggestion.getId());
        ActionLink actionLink = suggestion.getActionLink();
        // Placeholders are one lower than in the PlaceActions insert because there is no placeId
        // column; label and url are bound without null checks.
        statement.bindString(2, actionLink.getLabel());
        if (actionLink.getShortLabel() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, actionLink.getShortLabel());
        }
        if (actionLink.getType() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, actionLink.getType());
        }
        statement.bindString(5, actionLink.getUrl());
        if (actionLink.getIconImageUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, actionLink.getIconImageUrl());
        }
        // A null tint binds NULL rather than 0, so "no color" and a color of 0 stay distinct when
        // read back.
        if (actionLink.getIconTintColor() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, actionLink.getIconTintColor().intValue());
        }
        if (actionLink.getVisibilityRule() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, actionLink.getVisibilityRule());
        }
    }
}
