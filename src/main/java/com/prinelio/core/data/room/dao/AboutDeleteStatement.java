/*
 * Supplies Room with a reusable statement that removes every row of the About table each time a
 * caller acquires and executes it.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AboutDeleteStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM About";
    }

    public AboutDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
