/*
 * Holds the reusable statement that deletes every row of EHRCards, since its DELETE has no WHERE
 * clause.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EhrCardsDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM EHRCards";
    }

    public EhrCardsDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
