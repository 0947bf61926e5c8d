/*
 * Writes CuratedPlace entities into CuratedPlaces as placeId and sectionId pairs; a row that
 * clashes on a key is overwritten rather than raising an error.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.model.db.place.CuratedPlace;

public final class CuratedPlaceInsertAdapter extends EntityInsertionAdapter {
    public CuratedPlaceInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CuratedPlaces` (`placeId`,`sectionId`) VALUES (?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        CuratedPlace curatedPlace = (CuratedPlace) entity;
        // Both values are bound as longs at positions 1 and 2, which must stay in the same order
        // as the column list in createQuery.
        supportSQLiteStatement.bindLong(1, curatedPlace.getPlaceId());
        supportSQLiteStatement.bindLong(2, curatedPlace.getSectionId());
    }
}
