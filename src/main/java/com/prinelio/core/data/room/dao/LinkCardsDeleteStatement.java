/*
 * Shared Room statement that deletes every LinkCards row; Room compiles createQuery once and pools
 * the statement across acquire and release.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LinkCardsDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM LinkCards";
    }

    public LinkCardsDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
