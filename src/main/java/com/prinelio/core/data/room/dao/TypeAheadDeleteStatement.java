/*
 * Reusable Room statement that deletes every TypeAhead row; TypeAheadClearCallable acquires and
 * releases it.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TypeAheadDeleteStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM TypeAhead";
    }

    public TypeAheadDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
