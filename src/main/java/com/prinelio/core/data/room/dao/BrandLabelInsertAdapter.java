/*
 * Binds a BrandLabel's key and value into an insert on the Labels table. createQuery supplies the
 * SQL, and bind fills its two placeholders for each entity that is inserted.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.brand.BrandLabel;

public final class BrandLabelInsertAdapter extends EntityInsertionAdapter {
    public BrandLabelInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        BrandLabel brandLabel = (BrandLabel) entity;
        supportSQLiteStatement.bindString(1, brandLabel.getKey());
        supportSQLiteStatement.bindString(2, brandLabel.getValue());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // If the row clashes with a unique or primary-key constraint, the existing row is replaced
        // and the insert does not fail.
        return "INSERT OR REPLACE INTO `Labels` (`key`,`value`) VALUES (?,?)";
    }
}
