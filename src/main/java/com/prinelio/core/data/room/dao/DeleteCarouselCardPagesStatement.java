/*
 * Defines a reusable Room statement that removes every row from CarouselCardPages, since the SQL
 * has no WHERE clause. SharedSQLiteStatement builds its compiled statement from createQuery.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCarouselCardPagesStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM CarouselCardPages";
    }

    public DeleteCarouselCardPagesStatement(RoomDatabase database) {
        super(database);
    }
}
