/*
 * Builds a reusable Room statement that deletes every row of the NavLinksCardItems table, with no
 * filter and nothing to bind.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteNavLinksCardItemsStatement extends SharedSQLiteStatement {
    public DeleteNavLinksCardItemsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM NavLinksCardItems";
    }
}
