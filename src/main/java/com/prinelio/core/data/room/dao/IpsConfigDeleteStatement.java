/*
 * Gives Room a reusable statement that empties the IpsConfig table; there is no WHERE clause to
 * limit it.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class IpsConfigDeleteStatement extends SharedSQLiteStatement {

    public IpsConfigDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM IpsConfig";
    }
}
