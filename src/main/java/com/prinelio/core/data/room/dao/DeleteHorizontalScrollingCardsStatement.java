/*
 * A reusable statement that deletes every row of HorizontalScrollingCards. It binds no arguments,
 * so one compiled instance can be acquired and released repeatedly.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteHorizontalScrollingCardsStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM HorizontalScrollingCards";
    }

    public DeleteHorizontalScrollingCardsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
