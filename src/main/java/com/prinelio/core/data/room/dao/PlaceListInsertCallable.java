/*
 * Inserts a list of place rows through the DAO's placeInsertionAdapter inside one transaction. A
 * throw from insert skips setTransactionSuccessful, so ending the transaction commits none of the
 * list. call returns Kotlin's Unit as it has no result.
 */
package com.prinelio.core.data.room.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaceListInsertCallable implements Callable {
    public PlaceListInsertCallable(PlaceDao_Impl placeDao_Impl, List places) {
        this.placeDao = placeDao_Impl;
        this.places = places;
    }

    public final PlaceDao_Impl placeDao;
    public final List places;

    @Override
    public final Object call() {
        placeDao.database.beginTransaction();
        try {
            placeDao.placeInsertionAdapter.insert(places);
            placeDao.database.setTransactionSuccessful();
        } finally {
            placeDao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
