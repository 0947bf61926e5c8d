/*
 * Supplies Room with a reusable statement that removes every row of the Pois table whenever a
 * caller acquires and executes it.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PoisDeleteStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM Pois";
    }

    public PoisDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
