/*
 * Shared Room statement whose SQL clears all rows of the PlaceMedia table, with no WHERE clause to
 * narrow it.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeletePlaceMediaStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM PlaceMedia";
    }

    public DeletePlaceMediaStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
