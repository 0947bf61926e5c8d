/*
 * Supplies the SQL for a shared, reusable statement that deletes all rows from PhysiciansConfig;
 * callers acquire and release it between uses.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeletePhysiciansConfigStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM PhysiciansConfig";
    }

    public DeletePhysiciansConfigStatement(RoomDatabase database) {
        super(database);
    }
}
