/*
 * Shared, reusable Room statement that deletes every row of the Landmarks table when executed.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LandmarkDeleteAllStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM Landmarks";
    }

    public LandmarkDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
