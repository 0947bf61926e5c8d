/*
 * Holds the reusable statement that deletes every row of OptionLists, since its DELETE has no
 * WHERE clause.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OptionListsDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM OptionLists";
    }

    public OptionListsDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
