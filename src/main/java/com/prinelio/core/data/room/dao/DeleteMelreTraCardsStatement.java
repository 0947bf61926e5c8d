/*
 * Holds the SQL for a shared statement that the DAO acquires, runs inside a transaction and
 * releases, which empties MelreTraCards.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteMelreTraCardsStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // Removes every row of MelreTraCards, with no filter.
        return "DELETE FROM MelreTraCards";
    }

    public DeleteMelreTraCardsStatement(RoomDatabase database) {
        super(database);
    }
}
