/*
 * Holds the reusable statement that deletes every row of Options, since its DELETE has no WHERE
 * clause.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OptionsDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM Options";
    }

    public OptionsDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
