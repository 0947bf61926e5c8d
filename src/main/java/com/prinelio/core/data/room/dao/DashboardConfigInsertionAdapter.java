/*
 * Binds a DashboardConfig to an INSERT OR REPLACE into the DashboardConfig table, so a row whose
 * id already exists is overwritten rather than rejected.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.config.DashboardConfig;

public final class DashboardConfigInsertionAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `DashboardConfig` (`dynamicHeader`,`cardHeaderCount`,`headerColor`,`id`) VALUES (?,?,?,?)";
    }

    public DashboardConfigInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        DashboardConfig dashboardConfig = (DashboardConfig) entity;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        supportSQLiteStatement.bindLong(1, (long) (dashboardConfig.getDynamicHeader() ? 1 : 0));
        supportSQLiteStatement.bindLong(2, (long) dashboardConfig.getCardHeaderCount());
        // headerColor is nullable and is written as SQL NULL, because unboxing a null Integer
        // would throw.
        if (dashboardConfig.getHeaderColor() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, (long) dashboardConfig.getHeaderColor().intValue());
        }
        supportSQLiteStatement.bindLong(4, (long) dashboardConfig.getId());
    }
}
