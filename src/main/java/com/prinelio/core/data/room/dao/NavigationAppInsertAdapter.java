/*
 * Writes NavigationApp entities into NavigationApps with INSERT OR REPLACE. key, appId and url are
 * bound directly as text, while the geoTypes list is first turned into text by
 * RoomTypeConverters.listToDelimitedString.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.config.NavigationApp;

public final class NavigationAppInsertAdapter extends EntityInsertionAdapter {
    public final ConfigDao_Impl dao;

    public NavigationAppInsertAdapter(ConfigDao_Impl configDao_Impl, AppDatabase_Impl appDatabase) {
        super(appDatabase);
        this.dao = configDao_Impl;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `NavigationApps` (`key`,`geoTypes`,`appId`,`url`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        NavigationApp navigationApp = (NavigationApp) obj;
        supportSQLiteStatement.bindString(1, navigationApp.getKey());
        RoomTypeConverters roomTypeConverters = this.dao.converters;
        // The converter is called statically. A null result binds SQL NULL into geoTypes; any
        // other result is bound as text. The other three columns are always bound with bindString.
        String listToDelimitedString = RoomTypeConverters.listToDelimitedString(navigationApp.getGeoTypes());
        if (listToDelimitedString == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, listToDelimitedString);
        }
        supportSQLiteStatement.bindString(3, navigationApp.getAppId());
        supportSQLiteStatement.bindString(4, navigationApp.getUrl());
    }
}
