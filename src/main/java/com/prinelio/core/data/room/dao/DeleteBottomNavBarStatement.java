/*
 * Supplies the SQL for a shared, reusable statement that deletes all rows from BottomNavBar;
 * callers acquire and release it.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteBottomNavBarStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM BottomNavBar";
    }

    public DeleteBottomNavBarStatement(RoomDatabase database) {
        super(database);
    }
}
