/*
 * Holds a reusable Room statement that removes every row from the CuratedList table each time it
 * is executed.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CuratedListDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM CuratedList";
    }

    public CuratedListDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
