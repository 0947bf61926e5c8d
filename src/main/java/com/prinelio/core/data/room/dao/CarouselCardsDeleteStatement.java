/*
 * Reusable Room statement whose SQL removes every row of CarouselCards; the base class compiles it
 * once and hands it out through acquire.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CarouselCardsDeleteStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM CarouselCards";
    }

    public CarouselCardsDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
