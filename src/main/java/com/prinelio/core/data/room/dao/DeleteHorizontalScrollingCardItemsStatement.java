/*
 * A reusable statement that deletes every row of HorizontalScrollingCardItems. It binds no
 * arguments, so one compiled instance can be acquired and released repeatedly.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteHorizontalScrollingCardItemsStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM HorizontalScrollingCardItems";
    }

    public DeleteHorizontalScrollingCardItemsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
