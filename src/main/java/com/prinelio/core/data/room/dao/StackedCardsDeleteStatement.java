/*
 * Holds the reusable statement that deletes every row of StackedCards, since its DELETE has no
 * WHERE clause.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StackedCardsDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM StackedCards";
    }

    public StackedCardsDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
