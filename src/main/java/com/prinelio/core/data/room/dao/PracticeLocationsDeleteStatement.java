/*
 * Reusable Room statement whose SQL removes every row of PracticeLocations; the base class
 * compiles it once and serves it through acquire.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PracticeLocationsDeleteStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM PracticeLocations";
    }

    public PracticeLocationsDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
