/*
 * Inserts a list of physician rows through the DAO's languageAdapter inside one transaction. If
 * insert throws, the transaction ends without being marked successful, so none of the list is
 * committed. call returns Kotlin's Unit because there is no result.
 */
package com.prinelio.core.data.room.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PhysicianListInsertCallable implements Callable {
    public final List physicians;
    public PhysicianListInsertCallable(PhysicianDao_Impl physicianDao_Impl,List physicians) {
        this.physicianDao = physicianDao_Impl;
        this.physicians = physicians;
    }

    public final PhysicianDao_Impl physicianDao;

    @Override
    public final Object call() {
        physicianDao.database.beginTransaction();
        try {
            physicianDao.languageAdapter.insert(physicians);
            physicianDao.database.setTransactionSuccessful();
        } finally {
            physicianDao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
