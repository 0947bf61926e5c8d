/*
 * A shared Room statement whose SQL clears all rows from NavigationApps. It is compiled once and
 * handed out through SharedSQLiteStatement acquire and release.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NavigationAppsDeleteStatement extends SharedSQLiteStatement {
    public NavigationAppsDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM NavigationApps";
    }
}
