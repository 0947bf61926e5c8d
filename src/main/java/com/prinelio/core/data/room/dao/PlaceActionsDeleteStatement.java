/*
 * Supplies a delete with no WHERE clause that empties PlaceActions, wrapped as a
 * SharedSQLiteStatement so one compiled copy is reused across acquire and release.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PlaceActionsDeleteStatement extends SharedSQLiteStatement {
    public PlaceActionsDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM PlaceActions";
    }
}
