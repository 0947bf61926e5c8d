/*
 * Pooled Room statement whose query empties the LinkListCards table in one unconditional delete,
 * reusable through acquire and release.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LinkListCardsDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM LinkListCards";
    }

    public LinkListCardsDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
