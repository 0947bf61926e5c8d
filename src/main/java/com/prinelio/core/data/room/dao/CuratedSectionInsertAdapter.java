/*
 * Writes CuratedSection entities into CuratedSections with their id, parentId and name,
 * overwriting any row that conflicts on a key instead of failing the insert.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.place.CuratedSection;

public final class CuratedSectionInsertAdapter extends EntityInsertionAdapter {
    public CuratedSectionInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CuratedSections` (`id`,`parentId`,`name`) VALUES (?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        CuratedSection curatedSection = (CuratedSection) entity;
        // Positions 1 to 3 match the column list in createQuery; adding a column means adding both
        // a placeholder there and a bind call here at the same position.
        supportSQLiteStatement.bindLong(1, curatedSection.getId());
        supportSQLiteStatement.bindLong(2, curatedSection.getParentId());
        supportSQLiteStatement.bindString(3, curatedSection.getName());
    }
}
