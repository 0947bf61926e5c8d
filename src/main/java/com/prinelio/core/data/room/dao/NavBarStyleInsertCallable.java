/*
 * Writes one BottomNavBarStyle through the DAO's styleInsertionAdapter inside a transaction and
 * returns Unit to the coroutine wrapper. A throw from insert skips setTransactionSuccessful, so
 * endTransaction discards the write.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.RoomDatabase;

import com.prinelio.core.model.db.navbar.BottomNavBarStyle;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class NavBarStyleInsertCallable implements Callable {

    public final NavBarDao_Impl dao;
    public final BottomNavBarStyle style;

    public NavBarStyleInsertCallable(NavBarDao_Impl dao, BottomNavBarStyle style) {
        this.dao = dao;
        this.style = style;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        NavBarDao_Impl dao = this.dao;
        RoomDatabase database = dao.database;
        // This is the same object as database, so the transaction begun on one is ended on the
        // other.
        RoomDatabase sameDatabase = dao.database;
        database.beginTransaction();
        try {
            dao.styleInsertionAdapter.insert(this.style);
            sameDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            sameDatabase.endTransaction();
        }
    }
}
