/*
 * Supplies the SQL for a shared, reusable statement that deletes all rows from MapAndImageCards;
 * callers acquire and release it between uses.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteMapAndImageCardsStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM MapAndImageCards";
    }

    public DeleteMapAndImageCardsStatement(RoomDatabase database) {
        super(database);
    }
}
