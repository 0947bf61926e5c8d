/*
 * Holds a reusable Room statement that removes every row from the Environments table each time it
 * is executed.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EnvironmentsDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM Environments";
    }

    public EnvironmentsDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
