/*
 * Gives Room the SQL for a shared statement that deletes every CycleCards row, bound to the given
 * database.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CycleCardsDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM CycleCards";
    }

    public CycleCardsDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
