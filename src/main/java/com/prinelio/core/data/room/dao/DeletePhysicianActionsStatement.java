/*
 * Shared Room statement that removes every row of the PhysicianActions table; callers acquire it
 * from the instance and release it after running it.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeletePhysicianActionsStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM PhysicianActions";
    }

    public DeletePhysicianActionsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
