/*
 * A reusable Room statement whose SQL removes every row from ExploreActions. Callers acquire and
 * release the compiled statement through SharedSQLiteStatement.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExploreActionsDeleteStatement extends SharedSQLiteStatement {
    public ExploreActionsDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ExploreActions";
    }
}
