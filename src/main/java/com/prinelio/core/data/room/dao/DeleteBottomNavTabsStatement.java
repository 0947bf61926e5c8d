/*
 * Supplies the SQL for a shared, reusable statement that deletes all rows from BottomNavTabs;
 * callers acquire and release it.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteBottomNavTabsStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM BottomNavTabs";
    }

    public DeleteBottomNavTabsStatement(RoomDatabase database) {
        super(database);
    }
}
