/*
 * Inserts an array of CuratedList entities through the DAO's curatedListInsertionAdapter inside a
 * single transaction. The transaction is marked successful only after the whole array has been
 * inserted, so an exception leaves it unmarked and endTransaction in finally rolls every insert
 * back. Returns Unit for Kotlin callers.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import com.prinelio.core.model.db.place.CuratedList;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CuratedListInsertCallable implements Callable<Unit> {
    public final CuratedDao_Impl dao;
    public final CuratedList[] curatedLists;

    public CuratedListInsertCallable(CuratedDao_Impl curatedDao_Impl, CuratedList[] curatedListArr) {
        this.dao = curatedDao_Impl;
        this.curatedLists = curatedListArr;
    }

    @Override
    public final Unit call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomDatabase roomDatabase2 = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            this.dao.curatedListInsertionAdapter.insert(this.curatedLists);
            roomDatabase2.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase2.endTransaction();
        }
    }
}
