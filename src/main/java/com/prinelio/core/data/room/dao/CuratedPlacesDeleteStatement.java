/*
 * Holds a reusable Room statement that removes every row from the CuratedPlaces table each time it
 * is executed.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CuratedPlacesDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM CuratedPlaces";
    }

    public CuratedPlacesDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
