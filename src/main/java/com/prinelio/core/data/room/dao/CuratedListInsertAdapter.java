/*
 * Writes CuratedList entities as rows of the CuratedList table; INSERT OR REPLACE overwrites any
 * row that clashes on a key instead of failing.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.place.CuratedList;

public final class CuratedListInsertAdapter extends EntityInsertionAdapter {
    public CuratedListInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CuratedList` (`id`,`name`) VALUES (?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        CuratedList curatedList = (CuratedList) entity;
        // Bind positions are 1-based and follow the column order in createQuery: id goes to the
        // first placeholder and name to the second.
        supportSQLiteStatement.bindLong(1, curatedList.getId());
        supportSQLiteStatement.bindString(2, curatedList.getName());
    }
}
