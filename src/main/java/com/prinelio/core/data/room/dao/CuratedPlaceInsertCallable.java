/*
 * Inserts an array of CuratedPlace rows through the DAO's place insertion adapter inside one
 * database transaction. If insert throws, the transaction is ended without being marked
 * successful, so none of the rows are committed. call returns Kotlin's Unit because there is no
 * result.
 */
package com.prinelio.core.data.room.dao;

import com.prinelio.core.model.db.place.CuratedPlace;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CuratedPlaceInsertCallable implements Callable {
    public final CuratedPlace[] places;
    public CuratedPlaceInsertCallable(CuratedDao_Impl curatedDao_Impl, CuratedPlace[] places) {
        this.curatedDao = curatedDao_Impl;
        this.places = places;
    }

    public final CuratedDao_Impl curatedDao;

    @Override
    public final Object call() {
        curatedDao.database.beginTransaction();
        try {
            curatedDao.placeInsertionAdapter.insert(places);
            curatedDao.database.setTransactionSuccessful();
        } finally {
            curatedDao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
