/*
 * Gives Room the INSERT OR REPLACE statement for the Config table and binds a Config's five fields
 * to its placeholders. A row that conflicts with an existing one replaces it rather than failing.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.config.Config;

public final class ConfigInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Config` (`appGooglePlayUrl`,`defaultPlaceSort`,`locationReminderIntervalSeconds`,`pushRegistrationPath`,`id`) VALUES (?,?,?,?,?)";
    }

    public ConfigInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        Config config = (Config) obj;
        statement.bindString(1, config.getAppGooglePlayUrl());
        statement.bindString(2, config.getDefaultPlaceSort());
        statement.bindLong(3, config.getLocationReminderIntervalSeconds());
        statement.bindString(4, config.getPushRegistrationPath());
        statement.bindLong(5, config.getId());
    }
}
