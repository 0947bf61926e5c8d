/*
 * Provides the statement that removes every row from PhysicianLanguages, with no WHERE clause;
 * SharedSQLiteStatement compiles it once and lends it to callers through acquire and release.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PhysicianLanguagesDeleteStatement extends SharedSQLiteStatement {
    public PhysicianLanguagesDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM PhysicianLanguages";
    }
}
