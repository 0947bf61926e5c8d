/*
 * Supplies Room with a reusable statement that removes every row of the CareGroups table whenever
 * a caller acquires and executes it.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CareGroupsDeleteStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM CareGroups";
    }

    public CareGroupsDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
