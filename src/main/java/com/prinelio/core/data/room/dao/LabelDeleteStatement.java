/*
 * A reusable statement that deletes every row in Labels, handed out through acquire and release.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LabelDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM Labels";
    }

    public LabelDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
