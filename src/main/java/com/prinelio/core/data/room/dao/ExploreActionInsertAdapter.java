/*
 * Binds an ExploreAction to an INSERT OR REPLACE on the ExploreActions table; Room's insertion
 * adapter calls bind once for each entity. Fields fill placeholders 1 to 6 in the query's column
 * order, with id last.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.map.ExploreAction;

public final class ExploreActionInsertAdapter extends EntityInsertionAdapter {
    public ExploreActionInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * Icon image URL and tint colour are optional and become NULL when absent, and the tint
     * Integer is widened to long.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        ExploreAction exploreAction = (ExploreAction) obj;
        supportSQLiteStatement.bindLong(1, exploreAction.getSiteId());
        supportSQLiteStatement.bindString(2, exploreAction.getLabel());
        supportSQLiteStatement.bindString(3, exploreAction.getUrl());
        if (exploreAction.getIconImageUrl() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, exploreAction.getIconImageUrl());
        }
        if (exploreAction.getIconTintColor() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, exploreAction.getIconTintColor().intValue());
        }
        // The id passes through nullif(?, 0) in the query, so an id of 0 is stored as NULL. With
        // an integer primary key, SQLite then assigns a new rowid, while any other id replaces a
        // conflicting row.
        supportSQLiteStatement.bindLong(6, exploreAction.getId());
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ExploreActions` (`siteId`,`label`,`url`,`iconImageUrl`,`iconTintColor`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
    }
}
