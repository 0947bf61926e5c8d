/*
 * Builds a reusable Room statement that removes all rows from the NavLinksCards table; it takes no
 * arguments to bind.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteNavLinksCardsStatement extends SharedSQLiteStatement {
    public DeleteNavLinksCardsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM NavLinksCards";
    }
}
