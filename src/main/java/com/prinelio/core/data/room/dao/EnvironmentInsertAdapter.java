/*
 * Maps each Environment to one row of the Environments table, binding its label and eleven URL
 * fields in the column order given by createQuery. Room compiles the statement once and calls bind
 * for each entity; OR REPLACE overwrites a conflicting existing row instead of failing.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.environment.Environment;

public final class EnvironmentInsertAdapter extends EntityInsertionAdapter<Environment> {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Environments` (`label`,`dataUrl`,`discoveryUrl`,`channelsUrl`,`searchUrl`,`versionUrl`,`networkUrl`,`bannerUrl`,`melreTraUrl`,`navisUrl`,`waitTimeFeedUrl`,`linkUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Environment environment) {
        statement.bindString(1, environment.getLabel());
        statement.bindString(2, environment.getDataUrl());
        statement.bindString(3, environment.getDiscoveryUrl());
        statement.bindString(4, environment.getChannelsUrl());
        statement.bindString(5, environment.getSearchUrl());
        statement.bindString(6, environment.getVersionUrl());
        statement.bindString(7, environment.getNetworkUrl());
        if (environment.getBannerUrl() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, environment.getBannerUrl());
        }
        statement.bindString(9, environment.getMelreTraUrl());
        statement.bindString(10, environment.getNavisUrl());
        if (environment.getWaitTimeFeedUrl() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, environment.getWaitTimeFeedUrl());
        }
        statement.bindString(12, environment.getLinkUrl());
    }

    public EnvironmentInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
