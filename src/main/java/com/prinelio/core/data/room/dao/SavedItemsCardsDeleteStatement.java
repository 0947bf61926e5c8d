/*
 * Reusable Room statement whose SQL removes every row of SavedItemsCards; the base class compiles
 * it once and hands it out through acquire.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SavedItemsCardsDeleteStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM SavedItemsCards";
    }

    public SavedItemsCardsDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
