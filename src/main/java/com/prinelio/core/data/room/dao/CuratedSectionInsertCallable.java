/*
 * Writes an array of CuratedSection rows with the DAO's section insertion adapter inside a single
 * transaction. If the insert throws, the finally block ends the transaction without marking it
 * successful, so nothing from the batch is kept. call returns Kotlin's Unit as it has no value to
 * report.
 */
package com.prinelio.core.data.room.dao;

import com.prinelio.core.model.db.place.CuratedSection;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CuratedSectionInsertCallable implements Callable {
    public final CuratedSection[] sections;
    public CuratedSectionInsertCallable(CuratedDao_Impl curatedDao_Impl, CuratedSection[] sections) {
        this.curatedDao = curatedDao_Impl;
        this.sections = sections;
    }

    public final CuratedDao_Impl curatedDao;

    @Override
    public final Object call() {
        curatedDao.database.beginTransaction();
        try {
            curatedDao.sectionInsertionAdapter.insert(sections);
            curatedDao.database.setTransactionSuccessful();
        } finally {
            curatedDao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
