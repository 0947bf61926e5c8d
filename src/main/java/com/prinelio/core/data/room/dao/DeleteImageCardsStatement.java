/*
 * Supplies the SQL for a shared, reusable statement that deletes all rows from ImageCards; callers
 * acquire and release it.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteImageCardsStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM ImageCards";
    }

    public DeleteImageCardsStatement(RoomDatabase database) {
        super(database);
    }
}
