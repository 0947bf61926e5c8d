/*
 * Holds the reusable statement that deletes every row of Sites, since its DELETE has no WHERE
 * clause.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SitesDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM Sites";
    }

    public SitesDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
