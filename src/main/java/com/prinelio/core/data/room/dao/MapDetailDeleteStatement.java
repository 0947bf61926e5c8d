/*
 * A reusable Room statement whose SQL deletes every row of MapDetail. Callers acquire and release
 * it through SharedSQLiteStatement.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MapDetailDeleteStatement extends SharedSQLiteStatement {
    public MapDetailDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM MapDetail";
    }
}
