/*
 * Writes BrandColor entities into the Colors table through Room's EntityInsertionAdapter.
 * createQuery supplies an INSERT OR REPLACE statement, so a row that conflicts with an existing
 * one on a unique key replaces it instead of failing, and bind fills the statement's two
 * placeholders from each entity.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.brand.BrandColor;

public final class BrandColorInsertionAdapter extends EntityInsertionAdapter<BrandColor> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Colors` (`label`,`value`) VALUES (?,?)";
    }

    public BrandColorInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, BrandColor brandColor) {
        // Placeholder 1 takes the label and placeholder 2 the value, in the column order given by
        // createQuery.
        supportSQLiteStatement.bindString(1, brandColor.getLabel());
        supportSQLiteStatement.bindLong(2, brandColor.getValue());
    }
}
