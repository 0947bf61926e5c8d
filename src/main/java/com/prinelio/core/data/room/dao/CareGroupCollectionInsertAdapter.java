/*
 * Writes CareGroupCollection entities into the CareGroupCollections table. INSERT OR REPLACE means
 * a row that collides on a key replaces the stored row instead of failing. Room's
 * EntityInsertionAdapter takes the SQL from createQuery() and calls bind() once per entity.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.care.CareGroupCollection;

public final class CareGroupCollectionInsertAdapter extends EntityInsertionAdapter {
    public CareGroupCollectionInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CareGroupCollections` (`collectionId`,`title`,`defaultSort`,`rankSortLabel`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The cast throws ClassCastException for any other type. The four values fill placeholders
        // 1 to 4 in the query's column order.
        CareGroupCollection careGroupCollection = (CareGroupCollection) obj;
        supportSQLiteStatement.bindString(1, careGroupCollection.getCollectionId());
        supportSQLiteStatement.bindString(2, careGroupCollection.getTitle());
        supportSQLiteStatement.bindString(3, careGroupCollection.getDefaultSort());
        supportSQLiteStatement.bindString(4, careGroupCollection.getRankSortLabel());
    }
}
