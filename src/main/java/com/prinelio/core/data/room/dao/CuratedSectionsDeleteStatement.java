/*
 * Holds a reusable Room statement that removes every row from the CuratedSections table each time
 * it is executed.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CuratedSectionsDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM CuratedSections";
    }

    public CuratedSectionsDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
