/*
 * Inserts an IpsConfig row through Room, replacing any existing row that conflicts on a key, by
 * binding the two event limits into a prepared statement.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.config.IpsConfig;

public final class IpsConfigInsertionAdapter extends EntityInsertionAdapter<IpsConfig> {
    public IpsConfigInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `IpsConfig` (`beaconsEventLimit`,`locationsEventLimit`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, IpsConfig value) {
        // Placeholder indexes start at 1 and must match the column order in createQuery; both
        // limits are bound as longs.
        stmt.bindLong(1, value.getBeaconsEventLimit());
        stmt.bindLong(2, value.getLocationsEventLimit());
    }
}
